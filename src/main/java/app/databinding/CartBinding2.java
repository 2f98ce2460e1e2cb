/*
 * Abstract data binding base for a layout bound to a WalletViewModel, held in mViewModel and set
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CartBinding2 extends ViewDataBinding {
    public app.wallet.WalletViewModel mViewModel;

    public CartBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.wallet.WalletViewModel viewModel);
}

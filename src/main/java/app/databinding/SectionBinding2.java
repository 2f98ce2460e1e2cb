/*
 * Abstract data binding base for a layout bound to a ProductDetailViewModel; its constructor takes
 * a RelativeLayout and forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding2 extends ViewDataBinding {
    public app.productdetail.ProductDetailViewModel mViewModel;

    public SectionBinding2(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.productdetail.ProductDetailViewModel viewModel);
}

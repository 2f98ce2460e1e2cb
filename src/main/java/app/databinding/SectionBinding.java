/*
 * Abstract binding base for a checkout section layout. It holds the CheckoutPresenter that
 * concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutPresenter;

public abstract class SectionBinding extends ViewDataBinding {

    public CheckoutPresenter viewModel;

    public SectionBinding(Object component, View root, int n, LinearLayout boundView1) {
        super(component, root, n);
    }

    public abstract void setViewModel(CheckoutPresenter base);

}

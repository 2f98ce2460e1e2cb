/*
 * Abstract binding with one CartViewModel variable, review, which concrete subclasses set through
 * setReview.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartViewModel;

public abstract class ReviewBinding2 extends ViewDataBinding {

    public CartViewModel review;

    public ReviewBinding2(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setReview(final CartViewModel review);
}

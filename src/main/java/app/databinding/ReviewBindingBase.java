/*
 * Abstract ViewDataBinding base exposing two binding variables, a PaymentEntry in mSummary and a
 * PaymentSelectListener in mItem, each set through an abstract setter that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout4.PaymentEntry;
import app.checkout4.PaymentSelectListener;

public abstract class ReviewBindingBase extends ViewDataBinding {
    public PaymentEntry mSummary;

    public PaymentSelectListener mItem;

    public ReviewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSummary(PaymentEntry Summary);

    public abstract void setItem(PaymentSelectListener AdapterHolder);
}

/*
 * Abstract data-binding base whose single variable, voucher, holds an Order; a concrete subclass
 * implements setVoucher.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.Order;

public abstract class VoucherBinding extends ViewDataBinding {
  public Order voucher;

  public VoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVoucher(Order voucher);
}

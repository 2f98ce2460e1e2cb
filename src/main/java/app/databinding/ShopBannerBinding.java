/*
 * Abstract binding base with a single ProductDetailViewModel variable, item, which concrete
 * subclasses must accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel;

public abstract class ShopBannerBinding extends ViewDataBinding {

    // variables
    public ProductDetailViewModel item;

    public ShopBannerBinding( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( ProductDetailViewModel variable);

}

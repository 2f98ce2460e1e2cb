/*
 * Abstract binding with one ProductDetailViewModel variable, searchQuery, which concrete
 * subclasses set through setSearchQuery.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    public ProductDetailViewModel searchQuery;

    public SearchBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSearchQuery(final ProductDetailViewModel searchQuery);
}

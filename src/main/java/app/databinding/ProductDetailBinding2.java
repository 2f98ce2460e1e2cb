/*
 * Abstract binding base for a product detail layout. It exposes one TextView and holds nine
 * bindable values: a badge adapter, a gallery, a rating, reviews, a price state and four Boolean
 * flags. Each value is set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.home.OrderBundle;
import app.shop.model.FilterState;
import app.shop.callback.Rating;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public AdapterHolder badge;
    /**
     * The four flags are boxed Booleans, so each one stays null until its setter is called.
     */
    public Boolean enabled;
    public Boolean inStock;
    public Gallery gallery;
    public Boolean selected;
    public Rating rating;
    public OrderBundle reviews;
    public FilterState price;
    public Boolean visible;

    /**
     * titleView is the only view this class keeps.
     */
    public ProductDetailBinding2(Object component, View root, int n, TextView view) {
        super(component, root, n);
        titleView = view;
    }

    /**
     * Each setter is left to the concrete binding, which decides how that value reaches the views.
     */
    public abstract void setBadge(AdapterHolder base);
    public abstract void setEnabled(Boolean bool);
    public abstract void setGallery(Gallery gallery);
    public abstract void setInStock(Boolean bool);
    public abstract void setPrice(FilterState holder);
    public abstract void setRating(Rating rating);
    public abstract void setReviews(OrderBundle reviews);
    public abstract void setSelected(Boolean bool);
    public abstract void setVisible(Boolean bool);

}

/*
 * Abstract base for a title layout binding. It keeps the title TextView, supplied by the concrete
 * binding's constructor, plus FilterState, AdapterHolder and Gallery variables named banner, price
 * and rating. It declares an abstract setter for each variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.shop.model.FilterState;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public FilterState banner;

    public AdapterHolder price;

    public Gallery rating;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
    }

    public abstract void setBanner(FilterState filterState);

    public abstract void setPrice(AdapterHolder holder);

    public abstract void setRating(Gallery gallery);
}

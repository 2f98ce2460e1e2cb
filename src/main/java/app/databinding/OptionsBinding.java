/*
 * Abstract data binding base for an option row with seven variables: four Boolean flags, a
 * FilterState, a Gallery and an AdapterHolder, each with its own abstract setter. The row's title
 * TextView is supplied at construction and kept in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class OptionsBinding extends ViewDataBinding {
    public Boolean badgeVisible;

    public Boolean discountVisible;

    public Boolean selected;

    public Boolean enabled;

    public app.shop.model.FilterState filterState;

    public app.home.Gallery optionState;

    public AdapterHolder listState;

    /**
     * Final, so the subclass that maps the views must pass it in through the constructor.
     */
    public final android.widget.TextView titleView;

    public OptionsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setListState(AdapterHolder listState);

    public abstract void setBadgeVisible(Boolean badgeVisible);

    public abstract void setDiscountVisible(Boolean discountVisible);

    public abstract void setSelected(Boolean selected);

    public abstract void setOptionState(app.home.Gallery optionState);

    public abstract void setFilterState(app.shop.model.FilterState filterState);

    public abstract void setEnabled(Boolean enabled);
}

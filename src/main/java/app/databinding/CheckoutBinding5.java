/*
 * Abstract binding base for a layout with one fixed title TextView and seven variables: an
 * AdapterHolder, four Boolean flags, a Gallery and a FilterState. Concrete subclasses supply one
 * abstract setter per variable, and the view reference is set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.shop.model.FilterState;

public abstract class CheckoutBinding5 extends ViewDataBinding {

    // views
    public final TextView titleView;
    // variables
    public AdapterHolder pageItems;
    /**
     * The four flags are boxed Booleans, so each may be null as well as true or false.
     */
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public Gallery selectedCategory;
    public FilterState selectedOption;
    public Boolean flagD;

    public CheckoutBinding5( Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super( bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setPageItems( AdapterHolder variable);

    public abstract void setFlagA( Boolean variable);

    public abstract void setFlagB( Boolean variable);

    public abstract void setFlagC( Boolean variable);

    public abstract void setCategory( Gallery variable);

    public abstract void setOption( FilterState variable);

    public abstract void setFlagD( Boolean variable);

}

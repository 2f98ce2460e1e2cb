/*
 * Abstract base for a footer layout binding: it keeps the Order as footerData and declares setters
 * for it and for a Footer, which has no field here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import footer.Footer;
import app.order.Order;

public abstract class FooterBaseBinding2 extends ViewDataBinding {

    public Order footerData;

    public FooterBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFooter(Footer footer);

    public abstract void setFooterData(Order footerData);
}

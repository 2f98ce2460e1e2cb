/*
 * Holds the variables of a detail layout as public fields: a VariantListener, a boxed count, a
 * subtitle and a title. It declares an abstract setter for each, to be implemented by a concrete
 * binding. The constructor only forwards the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import variants.VariantListener;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public VariantListener detailData;

    public Integer count;

    public String subtitle;

    public String title;

    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetailData(VariantListener detailData);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setCount(Integer count);

}

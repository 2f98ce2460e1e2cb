/*
 * Abstract data-binding base for a header row. It keeps the container RelativeLayout and title
 * TextView handed in by the subclass, and holds a CollectionItem and a CollectionSelectListener as
 * bound variables. Concrete subclasses store and apply those through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.CollectionSelectListener;
import app.shop.model.CollectionItem;

public abstract class RelativeHeaderBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public CollectionItem headerViewModel;
    public final TextView titleView;
    public CollectionSelectListener viewModel;


    public RelativeHeaderBinding(Object obj, View root, int localFieldCount, RelativeLayout container, TextView titleView) {
        super(obj, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setTitleModel(CollectionItem collectionItem);

    public abstract void setViewModel(CollectionSelectListener viewModel);
}

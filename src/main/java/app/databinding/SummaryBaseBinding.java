/*
 * Abstract binding for a summary row that keeps its root RelativeLayout and total TextView as
 * final fields and holds a CollectionItem, a FilterState and a Rating, which subclasses assign
 * through setCollection, setCollectionList and setSelection.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.Rating;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    public CollectionItem mCollection;
    public FilterState mCollectionList;
    public final RelativeLayout root;
    public Rating mSelection;
    public final TextView totalView;
    public SummaryBaseBinding(Object object, View view, int n, RelativeLayout relativeLayout, TextView textView) {
        super(object, view, n);
        this.root = relativeLayout;
        this.totalView = textView;
    }
    public abstract void setCollection(CollectionItem delivery);
    public abstract void setCollectionList(FilterState payment);
    public abstract void setSelection(Rating summary);
}

/*
 * Shows a list of search tags as child views of a TagsLayout inside a card. Each tag is inflated
 * from search_tag_item, given its text and the shared SearchAction handler, and added in list
 * order. setTags and setViewModel mark bits 1 and 2, and invalidateAll marks bit 4.
 * executeBindings rebuilds the children whenever any of those bits is set.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.widgets.tagview.TagsLayout;

import app.search.SearchAction;

import java.util.List;

public class SearchTagsBinding extends TagListBaseBinding {

    public long mDirtyFlags = -1L;
    public final TagsLayout mboundView1;

    public SearchTagsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((CardView)views[0]).setTag((Object)null);
        this.mboundView1 = (TagsLayout)views[1];
        this.mboundView1.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List<String> tagList = this.tags;
        SearchAction handler = this.product;
        if ((dirtyFlags & 7L) != 0L) {
            LinearLayout layout = this.mboundView1;
            // A null list leaves the current children in place. A non-null list, even an empty
            // one, first removes all of them, so every pass rebuilds from scratch and duplicate
            // tags each get their own view.
            if (tagList != null) {
                layout.removeAllViews();
                for (String tag : tagList) {
                    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // Each item is inflated with no parent and not attached, then added by
                    // addView, which gives it default layout parameters from the TagsLayout.
                    TextPresenterBinding itemBinding = (TextPresenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_tag_item, null, false, null);
                    itemBinding.setText(tag);
                    // Changing only the handler also rebuilds every item, since the handler is set
                    // on each item when it is created.
                    itemBinding.setPresenter(handler);
                    layout.addView(itemBinding.getRoot());
                }
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTags(List<String> tags) {
        this.tags = tags;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setViewModel(SearchAction handler) {
        this.product = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12 and 25 are the ids the two setters report; any other id returns false.
        if (12 == variableId) {
            setTags((List<String>) variable);
        }
        else if (25 == variableId) {
            setViewModel((SearchAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds one keyword TextView. setText flags bit 1 and setPresenter flags bit 2, and
 * executeBindings writes the text and, on the first pass, attaches one click listener. A click
 * goes through ItemClickListener to onItemClick, which reads the presenter and keyword at that
 * moment and passes the keyword to SearchViewModel.saveToHistory. A presenter change therefore
 * needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.search.SearchAction;
import app.search.SearchViewModel;

import com.drabeno.gomistore.R;

/**
 * One hot keyword of the search screen (search_tag_item). A tap searches for the keyword, the
 * same way as a search typed into the box.
 */
public class SearchTagItemBinding extends TextPresenterBinding implements ItemClickListener.ItemClickHandler {
    public long mDirtyFlags;
    public final TextView tagText;
    public final View.OnClickListener clickListener;

    public SearchTagItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SearchTagItemBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        // Every bit is set until the invalidateAll call below narrows the flags to 4, the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.tagText = (TextView) arr[0];
        this.tagText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        SearchAction presenter = this.mPresenter;
        String text = this.mText;
        // Without a presenter the tap does nothing; with one, the keyword is passed on even when
        // it is null.
        if (presenter != null) {
            ((SearchViewModel) presenter).saveToHistory(text);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        // 1 is the text, 4 the full rebind.
        if ((mDirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, text);
        }
        // Bit 2 (the presenter) is in neither mask, so setPresenter alone leaves the views
        // untouched; for example flags 2 skip both branches.
        if ((mDirtyFlags & 4L) != 0L) {
            this.tagText.setOnClickListener(this.clickListener);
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
        // No local fields are observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void setPresenter(SearchAction presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 and 25 match the ids passed to notifyPropertyChanged by setText and setPresenter;
        // anything else returns false.
        if (47 == variableId) {
            setText((String) variable);
        }
        else if (25 == variableId) {
            setPresenter((SearchAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

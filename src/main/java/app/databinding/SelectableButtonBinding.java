/*
 * Binds a selectable collection button. Its colors, background and uppercase title come from a
 * CollectionItem's selected state, and taps are forwarded to a CollectionSelectListener.
 * setTitleModel() marks 0x1 and restyles the button on the next pass. setViewModel() marks 0x2
 * only, which changes no view, because the listener is read when the tap happens.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

public class SelectableButtonBinding extends RelativeHeaderBinding implements app.listener.ItemClickListener.ItemClickHandler {

    /**
     * Callback id 1. Clicks on the container arrive at onItemClick().
     */
    public final android.view.View.OnClickListener clickListener;

    // 0x1: item, 0x2: view model, 0x4: initial binding
    public long dirtyFlags = -1L;

    public SelectableButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container RelativeLayout and its title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectableButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container and title are handed to the superclass, which keeps them as container and
        // titleView.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean headerViewModelSelect = false;
        int titleViewTextColor = 0;
        android.graphics.drawable.Drawable titleViewBackground = null;
        java.lang.String headerViewModelTitle = null;
        app.shop.model.CollectionItem headerViewModel = this.headerViewModel;
        java.lang.String headerViewModelTitleUpperCase = null;

        // Runs for an item change or the initial pass. A null item counts as unselected with a
        // null title.
        if ((dirtyFlags & 0x5L) != 0) {
            if (headerViewModel != null) {
                headerViewModelTitle = headerViewModel.getTitle();
                headerViewModelSelect = headerViewModel.isSelect();
            }
            if (headerViewModelSelect) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
            if (headerViewModelTitle != null) {
                // Uses the default locale. For example, "Shoes" becomes "SHOES"; a null title
                // stays null.
                headerViewModelTitleUpperCase = headerViewModelTitle.toUpperCase();
            }
            // Selected gives white text on button_primary_selector; unselected gives
            // colorCateSelected on button_outline_selector.
            titleViewTextColor = ViewDataBinding.getColorFromResource(this.titleView, headerViewModelSelect ? R.color.colorWhite : R.color.colorCateSelected);
            titleViewBackground = AppCompatResources.getDrawable(this.titleView.getContext(),
                    headerViewModelSelect ? R.drawable.button_primary_selector : R.drawable.button_outline_selector);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached once, on the initial pass.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setBackground(titleViewBackground);
            TextViewBindingAdapter.setText(this.titleView, headerViewModelTitleUpperCase);
            this.titleView.setTextColor(titleViewTextColor);
        }
    }

    @Override
    public void setTitleModel(@Nullable app.shop.model.CollectionItem TitleModel) {
        this.headerViewModel = TitleModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 8 matches the item branch in setVariable().
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.shop.callback.CollectionSelectListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both values are read at click time. The item may be null and is passed on as is.
        app.shop.model.CollectionItem headerViewModel = this.headerViewModel;
        app.shop.callback.CollectionSelectListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The button restyles only when setTitleModel() or invalidateAll() schedules a new
            // pass. A change to isSelect() alone does not rebind it.
            viewModel.onCollectionSelected(headerViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reset to the initial bit; both 0x5 masks include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 sets the item and id 25 the listener. Anything else returns false.
        if (8 == variableId) {
            setTitleModel((app.shop.model.CollectionItem) variable);
        }
        else if (25 == variableId) {
            setViewModel((app.shop.callback.CollectionSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

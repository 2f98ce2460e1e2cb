/*
 * Binds a search app bar whose text field is two-way bound to a SearchViewModel's queryText
 * LiveData. Typing pushes text into queryText through textWatcher. A queryText change comes back
 * through onFieldChange and executeBindings, which set the text and show the clear button only
 * when the query is non-empty. The clear button is wired to onItemClick, which empties queryText,
 * and the view model also receives editor actions and text-change callbacks.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.listener.ItemClickListener;
import app.ui2.KeyboardFocusListener;

public class SearchToolbarBinding extends AppBarBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Lists views that have ids but no expressions: the collapsing layout at slot 3 and the
     * toolbar at slot 4, both handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reverse direction of the two-way binding: copies the field's current text into queryText,
     * skipping the copy when the view model or its LiveData is null.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String newValue = TextViewBindingAdapter.getTextString(editText);
            app.search.SearchViewModel vm = viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (vm) != (null);

            if (viewModelJavaLangObjectNull) {

                viewModelJavaLangObjectNull = (vm.queryText) != (null);
            }

            if (viewModelJavaLangObjectNull) {
                vm.queryText.setValue(newValue);
            }
        }
    };
    /**
     * Bit 0x1 means queryText changed, 0x2 the view model was replaced and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    public final android.widget.EditText editText;
    public final android.widget.ImageView clearButton;

    public final android.view.View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes queryText.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        );
        this.appBar.setTag(null);
        this.editText = ((android.widget.EditText) bindings[1]);
        this.editText.setTag(null);
        this.clearButton = ((android.widget.ImageView) bindings[2]);
        this.clearButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the clear button's click, routed to onItemClick.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelQueryText((MutableLiveData<java.lang.String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelQueryText(MutableLiveData<java.lang.String> ViewModelQueryText, int fieldId) {
        // 0 is the id that stands for any property change
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.search.SearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelQueryTextGet = null;
        LiveData viewModelQueryText = null;
        int clearButtonVisibility = 0;

        // 0x7 is any bit, since the query depends on both the LiveData and the view model holding
        // it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelQueryText = viewModel.queryText;
            }
            // Re-registers the observer on the current queryText so later value changes set bit
            // 0x1; a null view model drops the observer.
            updateLiveDataRegistration(0, viewModelQueryText);

            if (viewModelQueryText != null) {
                viewModelQueryTextGet = (String) viewModelQueryText.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            EditText editText = this.editText;
            Boolean focus = Boolean.TRUE;
            // Runs only on a full pass, so one focus listener is added per invalidation.
            editText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardFocusListener(editText, focus));

            this.clearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the echo of the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.editText, viewModelQueryTextGet);

            // Example: a query of "" or null hides the button with GONE, while "shoes" shows it
            // with 0, which is View.VISIBLE.
            this.clearButton.setVisibility(TextUtils.isEmpty(viewModelQueryTextGet) ? android.view.View.GONE : clearButtonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The view model acts as both the editor action listener and the text-change callback,
            // so these are rebound only when it changes or on a full pass.
            this.editText.setOnEditorActionListener(viewModel);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, viewModel, null, textWatcher);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {

        boolean viewModelJavaLangObjectNull = false;
        app.search.SearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            app.search.SearchViewModel vm2 = viewModel;
            // Clearing the query flows back through the observer: bit 0x1 is set, the field is
            // emptied and the button is hidden.
            vm2.queryText.setValue("");

        }
    }

    @Override
    public void setViewModel(app.search.SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 matches the id used in setViewModel; other ids return false.
        if (49 == variableId) {
            setViewModel((app.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

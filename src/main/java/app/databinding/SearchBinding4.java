/*
 * Binds the search screen: the SearchViewModel is handed to the included app bar, and its
 * hotKeywordAdapter is bound to the result RecyclerView. The model is held in the superclass field
 * image. setViewModel() stores it and sets bit 0, and invalidateAll() sets bit 1.
 * executeBindings() applies both views when either bit is set, then flushes the app bar's own
 * bindings.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.search.SearchViewModel;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

/**
 * 전체검색
 */
public class SearchBinding4 extends ImageBaseBinding {

    /**
     * Dirty bits: 0 view model replaced, 1 full rebind after invalidateAll(). No LiveData is observed, so the
     * superclass gets 0 slots and onFieldChange() never reports a change.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public final AppBarBinding searchAppbar;
    @Nullable
    public final RecyclerView resultList;
    public long mDirtyFlags;

    static {
        // The app bar include lives inside bindings[0] and is stored at index 2.
        sIncludes.setIncludes(0, new String[]{"search_appbar_layout"}, new int[]{2}, new int[]{R.layout.search_appbar_layout});
    }

    public SearchBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll() below, which leaves only bit 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SearchBinding4.sIncludes, null);
        this.searchAppbar = (AppBarBinding) bindings[2];
        if (searchAppbar != null) {
           setContainedBinding(this.searchAppbar);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        this.resultList = (RecyclerView) bindings[1];
        this.resultList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SearchViewModel viewModel;
        AdapterHolder adapter = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.image;
        // With a null model the adapter stays null, and it is still passed to bindAdapter().
        if ((dirtyFlags & 0b00000011) != 0 && viewModel != null) {
            adapter = viewModel.hotKeywordAdapter;
        }
        if ((dirtyFlags & 0b00000011) != 0) {
            // The app bar receives the same model instance, including null.
            this.searchAppbar.setViewModel(viewModel);
            ViewBindings.bindAdapter(this.resultList, adapter);
        }
        // Runs the app bar's pending bindings now, so the model it was just given takes effect in
        // this pass.
        executeBindingsOn(this.searchAppbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.image = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b00000001;
        }
        // 49 is the id that setVariable() routes to this setter.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's pending work also counts, since this binding flushes it.
        if (this.searchAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, and bit 1 alone still covers both views.
            this.mDirtyFlags = 0b00000010;
        }
        // The include is reset too, so its views are rewritten on the same rebind.
        this.searchAppbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar uses the same lifecycle owner.
        this.searchAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 49.
        return variableSet;
    }
}

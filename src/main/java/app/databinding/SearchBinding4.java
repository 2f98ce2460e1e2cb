package app.databinding;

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
     * Dirty bits: 0 view model replaced, 1 full rebind after n(). No LiveData is observed, so the
     * superclass gets 0 slots and r() never reports a change.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public final AppBarBinding searchAppbar;
    @Nullable
    public final RecyclerView resultList;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"search_appbar_layout"}, new int[]{2}, new int[]{R.layout.search_appbar_layout});
    }

    public SearchBinding4(@NonNull v0.e_2 bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SearchBinding4.sIncludes, null);
        this.searchAppbar = (AppBarBinding) bindings[2];
        if (searchAppbar != null) {
           this.searchAppbar.k = this;
        }

        ((LinearLayout) bindings[0]).setTag(null);

        this.resultList = (RecyclerView) bindings[1];
        this.resultList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public void g() {
        long dirtyFlags;
        SearchViewModel viewModel;
        AdapterHolder adapter = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.image;
        // With no view model, the list receives a null adapter.
        if ((dirtyFlags & 0b00000011) != 0 && viewModel != null) {
            adapter = viewModel.hotKeywordAdapter;
        }
        if ((dirtyFlags & 0b00000011) != 0) {
            // The app bar binding shares this screen's view model.
            this.searchAppbar.setViewModel(viewModel);
            ViewBindings.bindAdapter(this.resultList, adapter);
        }
        this.searchAppbar.h();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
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
        this.d(49);
        this.u();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchAppbar.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            // Assigned, not ORed. Bit 1 alone rebinds both the app bar and the list.
            this.mDirtyFlags = 0b00000010;
        }
        this.searchAppbar.n();
        this.u();
    }

    @Override
    public void y(@Nullable c1.f_2 lifecycleOwner) {
        super.y(lifecycleOwner);
        this.searchAppbar.y(lifecycleOwner);
    }

}

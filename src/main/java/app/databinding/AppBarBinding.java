/*
 * Abstract data-binding base for an app bar. It exposes the AppBarLayout root view and holds a
 * SearchViewModel that concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.search.SearchViewModel;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public SearchViewModel viewModel;

    /**
     * n is the observed-field count that is forwarded to ViewDataBinding.
     */
    public AppBarBinding(Object component, View root, int n, AppBarLayout appBar, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(component, root, n);
        this.appBar = appBar;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

}

/*
 * Abstract data binding base for a layout with a SearchAction view model and a title string, each
 * set through its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding3 extends ViewDataBinding {
    public app.search.SearchAction viewModel;

    public String title;

    public SearchBinding3(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setViewModel(app.search.SearchAction viewModel);
}

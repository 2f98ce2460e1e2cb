/*
 * Abstract binding that holds a SearchViewModel in the field image, which subclasses assign
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public SearchViewModel image;
    public ImageBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setViewModel(SearchViewModel image);
}

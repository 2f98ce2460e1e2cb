/*
 * Abstract binding that holds a SearchAction in the field product and a list of tag strings, which
 * subclasses assign through setViewModel and setTags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchAction;

import java.util.List;

public abstract class TagListBaseBinding extends ViewDataBinding {
    public SearchAction product;
    public List<String> tags;
    public TagListBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setTags(List<String> tags);
    public abstract void setViewModel(SearchAction product);
}

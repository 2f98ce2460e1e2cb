/*
 * Abstract data-binding base for search output. It holds the query string and the SearchResults,
 * each set through an abstract setter that the concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.SearchResults;

public abstract class SearchBinding2 extends ViewDataBinding {

    public String query;
    public SearchResults results;

    public SearchBinding2(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setQuery(String base);
    public abstract void setResults(SearchResults results);

}

/*
 * Abstract ViewDataBinding base exposing a SearchAction presenter and a String text as binding
 * variables, stored in mPresenter and mText and set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchAction;

public abstract class TextPresenterBinding extends ViewDataBinding {
    public SearchAction mPresenter;

    public String mText;

    public TextPresenterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }



    public abstract void setText(String text);

    public abstract void setPresenter(SearchAction presenter);
}

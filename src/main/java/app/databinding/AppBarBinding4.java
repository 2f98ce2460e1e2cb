/*
 * Abstract data-binding base for an app bar: it keeps the AppBarLayout passed in by a subclass and
 * holds a title and a CompletionListener, which concrete subclasses store and bind through the two
 * abstract setters. HomeFragmentBinding fills both from its CategoryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.shop.callback.CompletionListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding4 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public String title;
    public CompletionListener viewModel;


    public AppBarBinding4(Object obj, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(obj, root, localFieldCount);
        this.appBarLayout = appBarLayout;
    }

    public abstract void setTitle(String title);

    public abstract void setViewModel(CompletionListener viewModel);
}

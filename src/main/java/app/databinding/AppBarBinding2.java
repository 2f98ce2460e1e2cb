/*
 * Abstract binding for a collapsing app bar layout that keeps the AppBarLayout as a final field
 * and holds a title, which subclasses apply through setTitle; the toolbar arguments are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public String title;
    public AppBarBinding2(Object object, View view, int n, AppBarLayout appBarLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(object, view, n);
        this.appBarLayout = appBarLayout;
    }
    public abstract void setTitle(String title);
}

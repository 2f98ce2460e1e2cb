package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Include binding of default_appbar_layout: the app bar with its toolbar and a title string.
 */
public abstract class AppBarBinding5 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public String titleText;
    public String codeDisCount;

    public AppBarBinding5(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setTitle(String value);

    /** The news page's promotion code: the app bar's one text variable, shown as its title. */
    public void setCodeDisCount(String value) {
        this.codeDisCount = value;
        setTitle(value);
    }
}

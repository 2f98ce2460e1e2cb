/*
 * Abstract binding for a collapsing toolbar layout. It keeps the AppBarLayout as a final field and
 * carries a title string and a CompletionListener handler. Concrete subclasses supply setTitle and
 * setToolbarHandler. The constructor passes the root and field count to ViewDataBinding and stores
 * only appBar of the views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.shop.callback.CompletionListener;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public String title;
    public CompletionListener toolbarHandler;

    public ToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final Toolbar toolbar, final CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
    }

    public abstract void setTitle(final String title);

    public abstract void setToolbarHandler(final CompletionListener toolbarHandler);
}

/*
 * Holds the app bar, toolbar and collapsing toolbar views of an included layout, plus a boxed step
 * index. Subclasses implement setStepIndex, and setStep is an int entry point that forwards to it.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Include binding of checkout_appbar_layout: the app bar with the checkout step icons.
 */
public abstract class CheckoutAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public Integer stepIndex;

    public CheckoutAppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setStepIndex(Integer value);

    /** Callers pass the step as a plain int. */
    public void setStep(int step) {
        // The int is autoboxed to an Integer, so a call through this path never passes null to
        // setStepIndex.
        setStepIndex(step);
    }
}

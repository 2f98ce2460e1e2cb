/*
 * Abstract data binding base whose subclasses bind a CateViewModel through setData; root keeps the
 * container FrameLayout passed in, apart from the root view given to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.cate.CateViewModel;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final FrameLayout root;

    public ContainerBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.root = container;
    }

    public abstract void setData(CateViewModel viewModel);
}

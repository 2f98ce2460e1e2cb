/*
 * Abstract binding with no variables or views of its own, only the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding2 extends ViewDataBinding {
    public EmptyBaseBinding2(Object object, View view, int n) {
        super(object, view, n);
    }
}

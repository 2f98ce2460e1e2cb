/*
 * Abstract binding base for the main navigation layout. It exposes the BottomNavigationView and
 * holds the MainViewModel that concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.product2.MainViewModel;

public abstract class MainNavBinding extends ViewDataBinding {

    public final BottomNavigationView navigation;
    public MainViewModel viewModel;

    public MainNavBinding(Object component, View root, int n, FrameLayout boundView0, BottomNavigationView nav) {
        super(component, root, n);
        this.navigation = nav;
    }

    public abstract void setViewModel(MainViewModel viewModel);

}

/*
 * Abstract data binding base with two variables: a Refreshable held in mViewModel and set through
 * setSummaryState, and an AdapterHolder held in mListState and set through setListState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.checkout5.Refreshable;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public Refreshable mViewModel;

    public AdapterHolder mListState;

    public SummaryBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListState(AdapterHolder listState);

    public abstract void setSummaryState(Refreshable viewModel);
}

/*
 * Binds a checkout result page made of an included app bar with a fixed title, a RecyclerView fed
 * by the view model's header adapter, and a clickable empty-state text. Nothing is observed, so
 * the page updates only when setItem sets dirty bit 1 or invalidateAll sets bit 2. The adapter
 * follows either bit, while the title and click listener are applied only on bit 2. A click posts
 * a new PageItem built with 0 to the item's event LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.checkout5.CheckoutViewModel;
import app.checkout5.PageItem;
import app.listener.ItemClickListener;
import app.ui.ScreenViewModel;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;

public class RecyclerPageBinding extends RatingItemBinding implements ItemClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // included layouts
    @NonNull
    public final AppBarBinding5 appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    static {
        // The app bar is included inside the view tagged 0, and its binding fills index 3 of the
        // tags array that the constructor unpacks.
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3},
                new int[]{R.layout.default_appbar_layout});
    }

    public RecyclerPageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, null));
    }

    private RecyclerPageBinding(DataBindingComponent component, View root, Object[] tags) {
        // Zero observed local fields: the adapter is a plain field, so onFieldChange never reports
        // a change.
        super(component, root, 0);
        appBar = (AppBarBinding5) tags[3];
        setContainedBinding(appBar);
        LinearLayout container = (LinearLayout) tags[0];
        container.setTag(null);
        recyclerView = (RecyclerView) tags[1];
        recyclerView.setTag(null);
        emptyText = (TextView) tags[2];
        emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its handler, so clicks on the empty text reach onItemClick.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // forward click event to the view model
        ScreenViewModel handler = this.item;
        // A null item drops the click; otherwise the event is set directly, which LiveData allows
        // because click callbacks run on the main thread.
        boolean observer = (handler != null);
        if (observer) {
            handler.event.setValue(new PageItem<>(0));
        }
    }

    @Override
    public void executeBindings() {
        // update view values from the view model
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        CheckoutViewModel presenter = this.item;
        AdapterHolder<Integer> adapter = null;
        long itemFlags = tag & 3L;
        // With a null model the adapter stays null and is still passed to bindAdapter below.
        if (itemFlags != 0L && presenter != null) {
            adapter = presenter.headerAdapter;
        }
        // Bit 2 is set only by invalidateAll, so the title and listener are applied once per full
        // rebind, including the first one from the constructor.
        if ((tag & 2L) != 0) {
            BindingAdapters.bindText(getRoot(), R.string.checkout_order_success_title, appBar);
            // listen to click events
            emptyText.setOnClickListener(clickListener);
        }
        // set view values if updated
        if (itemFlags != 0L) {
            ViewBindings.bindAdapter(recyclerView, adapter);
        }
        // Runs the app bar's binding after its title is set, so the title shows in this same pass.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable CheckoutViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending for the whole page.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // pass the owner on to the included layout
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

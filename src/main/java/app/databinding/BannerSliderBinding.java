/*
 * Binds a banner card that holds a slider and a list. A ProductBundle's media items become slides,
 * and each slide's clicks go through an ActivityRouter built on the Gallery presenter. An
 * AdapterHolder is bound onto the RecyclerView. Each setter stores its variable, sets its own bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and redoes only the branches whose mask has a bit set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.widgets.slider.SliderLayout;

import java.util.List;
import java.util.Objects;

import app.adapter.AdapterHolder;
import app.auth.ActivityRouter;
import androidx.databinding.DataBindingComponent;
import app.home.Gallery;
import app.home.ProductBundle;
import app.shop.model.MediaItem;
import app.slider.SliderConfig;
import app.slider.SliderPagerAdapter;
import app.ui2.ViewBindings;

public class BannerSliderBinding extends BaseBannerBinding {

    /**
     * Filled in the static block below; it maps R.id.cover to slot 3 of the array that mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final SliderLayout slider;
    /**
     * Bit 1 is viewState, 2 is handler, 4 is presenter and 8 is the full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public BannerSliderBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, sViewsWithIds));
    }

    private BannerSliderBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Slot 3 is the cover CardView, handed to the base; 0 tracked fields is why onFieldChange
        // has nothing to observe.
        super(bindingComponent, v, 0
                , (CardView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.slider = (SliderLayout) bindings[1];
        this.slider.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AdapterHolder state = this.viewState;
        List<MediaItem> item;
        final ProductBundle data = this.handler;
        final Gallery presenter = this.presenter;
        item = null;
        // Mask 14 covers handler (2), presenter (4) and full refresh (8); after only setViewState
        // the flags are 1, 1 & 14 is 0, and the slides stay untouched.
        if ((dirtyFlags & 14L) != 0) {
            if (data != null) {
                item = data.options;
            }
        }
        if ((dirtyFlags & 14L) != 0) {
            final SliderLayout view = this.slider;
            // A null handler or a null options list skips the rebuild, which leaves both the
            // current slides and the scroll time as they were.
            if (item != null) {
                // rebuild the slides from the banner items
                SliderPagerAdapter adapter = view.pagerAdapter;
                // Clearing first makes each pass replace the slides instead of appending to them;
                // an empty item list ends with no slides.
                adapter.slides.clear();
                adapter.refresh();
                for (final MediaItem val : item) {
                    SliderConfig options = new SliderConfig(view.getContext());
                    // Every slide needs the presenter, so a null presenter with at least one item
                    // throws NullPointerException here.
                    Objects.requireNonNull(presenter);
                    options.listener = new ActivityRouter(presenter);
                    options.options = val;
                    adapter = view.pagerAdapter;
                    adapter.slides.add(options);
                    adapter.refresh();
                }
                view.setScrollTimeSec(3);
            }
        }
        // Mask 9 covers viewState (1) and full refresh (8), so a change to handler or presenter
        // does not rebind the list.
        if ((dirtyFlags & 9L) != 0) {
            ViewBindings.bindAdapter(this.recyclerView, state);
        }
    }

    @Override
    public void setViewState(AdapterHolder viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 12, 19 and 25 are the same IDs that setVariable routes to these three setters.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setHandler(ProductBundle toast) {
        this.handler = toast;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setPresenter(Gallery presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the one the private constructor casts to CardView.
        sViewsWithIds.put(R.id.cover, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown ID returns false and stores nothing.
        if (12 == variableId) {
            setViewState((AdapterHolder) variable);
        }
        else if (19 == variableId) {
            setHandler((ProductBundle) variable);
        }
        else if (25 == variableId) {
            setPresenter((Gallery) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

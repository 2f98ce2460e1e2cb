/*
 * Runs one deferred action on the object given to its constructor; each constructor fixes the
 * kind, and run casts target back to the matching type. The actions reset view model flags, clear
 * search suggestions, advance a slider, or call into a worker or an installations object.
 */
package app.callbacks;

import com.drabeno.gomistore.ui.widgets.slider.SliderLayout;

import app.callbacks2.MultiCallback;
import app.category.CategoryViewModel;
import app.search.SearchViewModel;
import app.ui.ScreenViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class TargetRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public TargetRunnable(CategoryViewModel target) {
    kind = 2;
    this.target = target;
  }

  public TargetRunnable(SearchViewModel target) {
    kind = 3;
    this.target = target;
  }

  public TargetRunnable(ScreenViewModel target) {
    kind = 1;
    this.target = target;
  }

  public TargetRunnable(y6.h_2 target) {
    kind = 5;
    this.target = target;
  }

  public TargetRunnable(SliderLayout target) {
    kind = 4;
    this.target = target;
  }

  public TargetRunnable(com.google.firebase.installations.a_2 target) {
    kind = 6;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ChangeTracker imageDownloader = (ChangeTracker) target;
        // Holds the tracker's lock and then the table set's lock while clearing pendingRefresh and
        // every flag and setting needsSync, so a thread taking either lock never sees a partial
        // reset.
        synchronized (imageDownloader) {
          imageDownloader.pendingRefresh = false;
          ChangeTracker.ObservedTables cache = imageDownloader.observedTables;
          synchronized (cache) {
            Arrays.fill(cache.flags, false);
            cache.needsSync = true;
          }
          return;
        }
      case 1:
        ScreenViewModel screenViewModel = (ScreenViewModel) target;
        screenViewModel.error.setValue(Boolean.FALSE);
        return;
      case 2:
        CategoryViewModel categoryViewModel = (CategoryViewModel) target;
        categoryViewModel.emptyState.setValue(Boolean.FALSE);
        return;
      case 3:
        SearchViewModel searchViewModel = (SearchViewModel) target;
        searchViewModel.showSuggestions(new ArrayList<>());
        return;
      case 4:
        SliderLayout sliderLayout = (SliderLayout) target;
        // Wrap around to the first slide after the last one.
        if (sliderLayout.position == sliderLayout.adapter.getCount()) {
          sliderLayout.position = 0;
        }
        // Shows the current position, then advances it: with three slides and position 3 it resets
        // to 0, shows slide 0 and leaves position at 1.
        sliderLayout.viewPager.setCurrentItem(sliderLayout.position++, true);
        return;
      case 5:
        y6.h_2 worker = (y6.h_2) target;
        worker.d.a(new MultiCallback(worker));
        return;
      default:
        com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
        installations.b(false);

    }
  }
}

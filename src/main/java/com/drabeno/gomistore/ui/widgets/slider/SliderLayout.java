/*
 * Hosts one ViewPager, created in code, whose pages are built by SlidesAdapter from the slide list
 * in pagerAdapter. A DataSetObserver on pagerAdapter's observable passes each change on to that
 * adapter, which then rebuilds the pages. setScrollTimeSec replaces any running java.util.Timer
 * with a new one that runs a SliderTimerTask at a fixed period. Timer tasks run on the Timer's own
 * thread, while handler is tied to the main looper. onDetachedFromWindow cancels the timer, so
 * auto-scrolling after the view is re-attached needs another setScrollTimeSec call.
 */
package com.drabeno.gomistore.ui.widgets.slider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Timer;

import app.callbacks.TargetRunnable;
import app.slider.ShimmerRequestListener;
import app.slider.SliderConfig;
import app.slider.SliderPagerAdapter;
import app.slider.SliderTimerTask;
import app.ui.ActionClickListener;

/**
 * The home banner slider: a ViewPager over the slides held in pagerAdapter. Each slide shows its
 * banner image (a shimmer until it has loaded); a tap goes to ActionClickListener kind 4. After
 * setScrollTimeSec the slides turn on their own, one every given number of seconds.
 */
public class SliderLayout extends FrameLayout {

    public final ViewPager viewPager;
    public final SliderPagerAdapter pagerAdapter = new SliderPagerAdapter();
    public final PagerAdapter adapter = new SlidesAdapter();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread rather than on the
     * Timer's thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The slide shown next by the timer (TargetRunnable kind 4). */
    public int position;
    /**
     * Null until setScrollTimeSec runs and again after the view is detached; at most one timer is
     * kept at a time.
     */
    public Timer timer;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A view built in code has no id; giving the pager one lets its state be saved and
        // restored with the view hierarchy.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The adapter is set before the observer is registered, so the pager already has its page
        // source when the first change arrives.
        viewPager.setAdapter(adapter);
        // A change of the slides shows in the pager.
        pagerAdapter.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Because getItemPosition answers POSITION_NONE, this makes the pager destroy and
                // rebuild every page from the current slide list.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setScrollTimeSec(int seconds) {
        // Cancelling first means repeated calls never leave two timers advancing the slides.
        if (timer != null) {
            timer.cancel();
        }
        // The timer's slide index starts from the slide now showing, so auto-scrolling carries on
        // from where the user is.
        position = viewPager.getCurrentItem();
        timer = new Timer();
        // Multiplying by a long avoids int overflow: 5 gives 5000 ms, so the first run comes after
        // 5000 ms and then every 5000 ms. Timer.schedule throws IllegalArgumentException when the
        // period is 0 or negative.
        long period = seconds * 1000L;
        timer.schedule(new SliderTimerTask(this, new TargetRunnable(this)), period, period);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Cancelling stops the Timer thread so it no longer fires for a detached view;
            // clearing the field lets a later setScrollTimeSec start clean.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /** Builds one page per slide of pagerAdapter. */
    public class SlidesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pagerAdapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as stale on notifyDataSetChanged, so a
            // change to the slide list is always redrawn.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            // The index runs from 0 to getCount() - 1, which is pagerAdapter's count, so it stays
            // within slides.
            SliderConfig slide = pagerAdapter.slides.get(index);
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            ShimmerFrameLayout shimmer = new ShimmerFrameLayout(context);
            page.addView(shimmer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is added after the shimmer and so is drawn on top of it. Until the image
            // has loaded, only the shimmer shows.
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            shimmer.startShimmer();
            // A slide without options loads no image, so its shimmer keeps running over an empty
            // page.
            if (slide.options != null) {
                Glide.with(context)
                        .load(slide.options.getImage())
                        .listener(new ShimmerRequestListener(slide, shimmer))
                        .into(image);
            }
            page.setOnClickListener(new ActionClickListener(slide));
            container.addView(page);
            // The page view itself is the key object, which is what the identity check in
            // isViewFromObject expects.
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            // The key is the page view that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}

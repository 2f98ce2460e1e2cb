package app.slider;

import app.pager.ObservablePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over slides; the page count always equals the size of the list.
 */
public class SliderPagerAdapter extends ObservablePagerAdapter {
	public final List<SliderConfig> slides = new ArrayList<>();

	@Override
	public int getCount() {
		return this.slides.size();
	}

	/**
	 * Tells the slider that the slides changed (BannerSliderBinding calls this after each change).
	 */
	public void refresh() {
		notifyDataSetChanged();
	}
}

/*
 * Per-slide settings: a fixed context, plus a media item and a listener that are both null until
 * assigned.
 */
package app.slider;

import android.content.Context;

import app.shop.model.MediaItem;

public class SliderConfig {
	public MediaItem options;
	public final Context context;
	public SliderListener listener;

	public SliderConfig(Context context) {
		this.context = context;
	}

	public interface SliderListener {
	}
}

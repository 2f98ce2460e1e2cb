/*
 * Runs on a Timer thread but only posts its action to the slider layout's handler, so the action
 * runs on that handler's thread.
 */
package app.slider;

import com.drabeno.gomistore.ui.widgets.slider.SliderLayout;

import java.util.TimerTask;

public class SliderTimerTask extends TimerTask {
	public final SliderLayout layout;
	public final Runnable action;

	public SliderTimerTask(SliderLayout layout, Runnable action) {
		this.layout = layout;
		this.action = action;
	}

	@Override
	public void run() {
		this.layout.handler.post(this.action);
	}
}

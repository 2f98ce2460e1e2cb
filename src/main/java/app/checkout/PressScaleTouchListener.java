/*
 * Shrinks and fades a view on press, springs it back on release, and delivers the click only after
 * the release animation ends. onTouch records the view on its first touch and tracks press state
 * through pressed and idle. animatePress builds both animator sets lazily on first use and starts
 * one of them. ACTION_UP attaches a PressReleaseListener to the release set so that its end calls
 * onClick, a new press removes that listener again, and ACTION_CANCEL releases without attaching
 * it.
 */
package app.checkout;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import app.interpolation.SpringInterpolator;

import java.lang.ref.WeakReference;

/**
 * OnTouchListener that handles press animations.
 *
 * <p>
 * This touch listener launches a scaling animation to make a View appear smaller when it is pressed.
 * On release, the View returns to full size.
 * </p>
 */
public abstract class PressScaleTouchListener implements View.OnTouchListener, View.OnClickListener {

  // Scale animations for pressing a view
  public AnimatorSet pressAnimator;
  /**
   * Returns alpha and both scales to 1 using a spring interpolator.
   */
  public AnimatorSet releaseAnimator;
  /**
   * Attached only for an ACTION_UP release and removed again on the next press.
   */
  public AnimatorListenerAdapter releaseListener;

  public ObjectAnimator scaleXPressed;
  public ObjectAnimator scaleXReleased;
  public ObjectAnimator scaleYPressed;
  public ObjectAnimator scaleYReleased;
  public ObjectAnimator alphaPressed;
  public ObjectAnimator alphaReleased;

  /**
   * Guards lazy creation, because the animators need the view, which is known only after the first
   * onTouch.
   */
  public boolean animatorsCreated = false;

  // Animation settings used to make the view look like it is pressed
  public PressConfig pressConfig = new PressConfig(
      100,  // duration
      0.9f, // pressedScale
      0.4f // pressedAlpha
  );
  public WeakReference<View> viewRef;
  public boolean pressed = false;
  /**
   * False between a press and its release, so an ACTION_UP that arrives while idle does nothing.
   */
  public boolean idle = true;
  /**
   * Time of the last ACTION_DOWN, used to hold back the release until the press animation has run
   * its full duration.
   */
  public long pressStartTime;

  public final void animatePress(boolean pressIn) {
    if (!animatorsCreated) {
      // Each animator targets the view captured here, because viewRef is set only once.
      alphaPressed = ObjectAnimator.ofFloat(viewRef.get(), "alpha", pressConfig.pressedAlpha);
      alphaReleased = ObjectAnimator.ofFloat(viewRef.get(), "alpha", 1.0f);
      scaleXPressed = ObjectAnimator.ofFloat(viewRef.get(), "scaleX", pressConfig.pressedScale);
      scaleXReleased = ObjectAnimator.ofFloat(viewRef.get(), "scaleX", 1.0f);
      scaleYPressed = ObjectAnimator.ofFloat(viewRef.get(), "scaleY", pressConfig.pressedScale);
      scaleYReleased = ObjectAnimator.ofFloat(viewRef.get(), "scaleY", 1.0f);

      pressAnimator = new AnimatorSet();
      pressAnimator.setDuration(pressConfig.durationMs);
      pressAnimator.setInterpolator(new AccelerateInterpolator());
      pressAnimator.playTogether(alphaPressed, scaleXPressed, scaleYPressed);

      releaseAnimator = new AnimatorSet();
      releaseAnimator.setDuration(pressConfig.durationMs);
      releaseAnimator.setInterpolator(new SpringInterpolator());
      releaseAnimator.playTogether(alphaReleased, scaleXReleased, scaleYReleased);
      releaseListener = new PressReleaseListener(this);

      animatorsCreated = true;
    }

    AnimatorSet animatorSet;

    if (pressIn) {
      if (releaseAnimator != null) {
        // Dropping the listener stops a release still running from an earlier tap from firing
        // onClick.
        releaseAnimator.removeAllListeners();
      }

      // Cancelling before start restarts the set instead of leaving an older run in place.
      pressAnimator.cancel();
      animatorSet = pressAnimator;

    } else {
      long released = System.currentTimeMillis() - pressStartTime;

      // With durationMs 100, a release 30 ms after the press gets a 70 ms start delay, so the
      // shrink finishes first. A release after 100 ms or more starts at once.
      if (released < pressConfig.durationMs) {
        releaseAnimator.setStartDelay(pressConfig.durationMs - released);
      } else {
        releaseAnimator.setStartDelay(0);
      }

      releaseAnimator.cancel();
      animatorSet = releaseAnimator;
    }

    animatorSet.start();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (viewRef == null) {
      viewRef = new WeakReference<>(v);
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressStartTime = System.currentTimeMillis();

        // A repeated ACTION_DOWN without a release does not restart the press animation.
        if (!pressed) {
          animatePress(true);
          pressed = true;
          idle = false;
        }

        // Returning true for ACTION_DOWN claims the gesture, so ACTION_UP and ACTION_CANCEL reach
        // this listener.
        return true;

      case MotionEvent.ACTION_CANCEL:
        animatePress(false);
        idle = true;
        pressed = false;
        break;

      case MotionEvent.ACTION_UP:
        if (!idle) {
          releaseAnimator.addListener(releaseListener);
          animatePress(false);
          idle = true;
          pressed = false;
        }

        break;
    }

    // Returning false for the other actions lets the view's own handling continue.
    return false;
  }

  /**
   * Defines the animation for a button being pressed or released.
   */
  public static class PressConfig {
    public int durationMs;
    public float pressedScale;
    public float pressedAlpha;

    public PressConfig(int durationMs, float pressedScale, float pressedAlpha) {
      // Clamps the duration to at least 0 and the scale and alpha into 0 to 1, so a scale of 1.5
      // becomes 1.
      this.durationMs = durationMs < 0 ? 0 : durationMs;
      pressedScale = pressedScale < 0 ? 0 : pressedScale;
      this.pressedScale = pressedScale > 1 ? 1 : pressedScale;
      pressedAlpha = pressedAlpha < 0 ? 0 : pressedAlpha;
      this.pressedAlpha = pressedAlpha > 1 ? 1 : pressedAlpha;
    }
  }


}

/*
 * Animator listener that calls its owner's onClick once the release animation ends, passing the
 * view the owner holds through a weak reference.
 */
package app.checkout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PressReleaseListener extends AnimatorListenerAdapter {
  public final PressScaleTouchListener owner;

  public PressReleaseListener(PressScaleTouchListener owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    owner.onClick(owner.viewRef.get());
  }
}

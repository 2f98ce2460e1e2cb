package app.checkout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * ImageSpan that keeps its drawable behind a weak reference, so the drawable can be freed and is
 * reloaded through getDrawable on next use.
 */
public class LazyDrawableSpan extends ImageSpan {

  public WeakReference<Drawable> drawableRef;

  public LazyDrawableSpan(Context context, int resourceId) {
    super(context, resourceId);
  }

  /**
   * Gets a cached version of the drawable image if it has already been retrieved.
   * If the image has not been retrieved yet, or was released, it is loaded and cached again.
   */
  public final Drawable getCachedDrawable() {
    Drawable drawable = drawableRef != null ? drawableRef.get() : null;
    // If the cached drawable was successfully retrieved
    if (drawable != null) {
      return drawable;
    }

    // The image either hasn't been retrieved yet, or it was released in low memory
    drawable = getDrawable();
    // The reference is weak, so the drawable may be collected at any time; the next call then
    // loads it again.
    drawableRef = new WeakReference<>(drawable);
    return drawable;
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    Drawable b = getCachedDrawable();
    canvas.save();

    // Aligns the image relative to the line box and shifts it up 3 px. Ascent is negative, so
    // descent - ascent is the text height. Example: bottom 100, bounds bottom 40, intrinsic height
    // 40, ascent -30, descent 10 gives 60 + 0 - 3 = 57.
    int transY = ((bottom - b.getBounds().bottom) +
        (b.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2) - 3;

    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fm) {

    Drawable d = getCachedDrawable();
    Rect rect = d.getBounds();

    // Copies the paint's metrics so the line height comes from the text and not from the image.
    if (fm != null) {
      Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
      fm.ascent = pfm.ascent;
      fm.descent = pfm.descent;
      fm.top = pfm.top;
      fm.bottom = pfm.bottom;
    }

    // The span advances by the bounds' right edge, which equals the width only when bounds start
    // at 0.
    return rect.right;
  }

}

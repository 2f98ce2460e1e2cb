/*
 * Callback with one no-argument method that signals completion.
 */
package app.shop.callback;

public abstract interface CompletionListener
{
  public abstract void onComplete();
}

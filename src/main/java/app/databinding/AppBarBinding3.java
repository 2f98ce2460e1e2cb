/*
 * Abstract data-binding base for an app bar layout: it keeps the bound AppBarLayout and a header
 * variable whose setter, setHeader, a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.shop.callback.CompletionListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public CompletionListener header;

  /**
   * Of the three views passed in, only appBar is kept; toolbar and collapsing are not stored.
   */
  public AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, CollapsingToolbarLayout collapsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setHeader(CompletionListener header);
}

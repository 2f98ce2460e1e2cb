/*
 * Abstract data-binding base whose one variable, banner, holds a SearchViewModel; a concrete
 * subclass supplies setBanner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

public abstract class BannerBinding2 extends ViewDataBinding {
  public SearchViewModel banner;

  public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBanner(SearchViewModel banner);
}

/*
 * Abstract data-binding base for a promotion banner. It holds the banner's PromotionInfo and a
 * PageViewModel, and each is supplied through an abstract setter that the concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.PromotionInfo;
import ui.notifications.PageViewModel;

public abstract class BannerBinding extends ViewDataBinding {

    public PromotionInfo banner;
    public PageViewModel viewModel;

    public BannerBinding(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setBanner(PromotionInfo banner);

    public abstract void setViewModel(PageViewModel model);

}

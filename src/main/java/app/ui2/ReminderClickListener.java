/*
 * Toggles the detail product in or out of the cart on click. When the view model's enabled state
 * is true it removes the product; otherwise it stamps the current time on the product and adds it.
 * Either way the cart call is a Single run on the io scheduler, with results delivered on the main
 * thread to ProductDetailConsumer instances. The success and error consumers carry different
 * codes. Each subscription goes into the view model's disposables.
 */
package app.ui2;

import android.view.View;

import app.cart.CartAddSingle;
import app.cart.CartRemoveSingle;
import cart.CartRepository;
import app.checkout.PressScaleTouchListener;
import app.productdetail.ProductDetailConsumer;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SearchResults;
import app.remote.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Objects;

public class ReminderClickListener extends PressScaleTouchListener {
    public final SearchResults viewModel;

    public ReminderClickListener(SearchResults viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        ProductDetailViewModel vm = (ProductDetailViewModel)viewModel;
        // A null enabled state counts as false and takes the add branch.
        if(vm.enabledState.getValue() != null && vm.enabledState.getValue()) {
            CartRepository repository = ServiceLocator.getInstance().cartRepository;
            // Fails fast with NullPointerException when the locator holds no cart repository.
            Objects.requireNonNull(repository);
            vm.disposables.add(
                    new CartRemoveSingle(repository, vm.product)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProductDetailConsumer(vm, 24)
                                    , new ProductDetailConsumer(vm, 25)));
        } else {
            vm.product.setDateTime(System.currentTimeMillis());
            CartRepository repository = ServiceLocator.getInstance().cartRepository;
            Objects.requireNonNull(repository);
            vm.disposables.add(
                    new CartAddSingle(repository, vm.product)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProductDetailConsumer(vm, 2)
                                    , new ProductDetailConsumer(vm, 3)));
        }
    }
}

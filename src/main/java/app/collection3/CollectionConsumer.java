/*
 * Binds collection list rows and logs errors from the adapter's event stream, with mode choosing
 * which role the instance plays. Product rows get their product and the presenter. Address-style
 * rows get the titles of the presenter's info, sortInfo and collection items, plus the presenter.
 * Rows with any other binding type are left as inflated.
 */
package app.collection3;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.AddressBaseBinding;
import app.databinding.ProductDetailBinding4;
import app.product.model.Product;
import io.reactivex.functions.Consumer;

public final class CollectionConsumer implements Consumer {
    // 0 binds an item view, any other value handles the error
    public final int mode;
    public final CollectionPresenter owner;

    public CollectionConsumer(CollectionPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                ItemViewHolder params = (ItemViewHolder) o;
                ViewDataBinding binding = params.binding;
                // Each branch calls executePendingBindings so the row shows its new data at once
                // instead of on the next frame, which matters for recycled views.
                if (binding instanceof ProductDetailBinding4) {
                    ((ProductDetailBinding4) binding).setProduct((Product) params.item);
                    ((ProductDetailBinding4) binding).setVariant(owner);
                    binding.executePendingBindings();
                } else if (binding instanceof AddressBaseBinding) {
                    ((AddressBaseBinding) binding).setName(owner.info.getTitle());
                    ((AddressBaseBinding) binding).setPhone(owner.sortInfo.getTitle());
                    ((AddressBaseBinding) binding).setAddress(owner.collection.getTitle());
                    ((AddressBaseBinding) binding).setDefault(true);
                    ((AddressBaseBinding) binding).setRegion(owner);
                    binding.executePendingBindings();
                }
                return;
            }
            default: {
                // Errors are only printed; under RxJava the subscription ends after onError.
                Throwable e = (Throwable) o;
                e.printStackTrace();
                return;
            }
        }
    }
}

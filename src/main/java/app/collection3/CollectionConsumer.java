package app.collection3;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.AddressBaseBinding;
import app.databinding.ProductDetailBinding4;
import app.product.model.Product;
import io.reactivex.functions.Consumer;

/**
 * One callback class for collection rows; mode 0 binds a row, any other mode logs the error.
 */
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
                // Product rows get the product and this presenter; header rows get the three
                // titles and the listener.
                if (binding instanceof ProductDetailBinding4) {
                    ((ProductDetailBinding4) binding).setProduct((Product) params.item);
                    ((ProductDetailBinding4) binding).setVariant(owner);
                    binding.executePendingBindings();
                } else if (binding instanceof AddressBaseBinding) {
                    ((AddressBaseBinding) binding).setInfoTitle(owner.info.getTitle());
                    ((AddressBaseBinding) binding).setSortInfoTitle(owner.sortInfo.getTitle());
                    ((AddressBaseBinding) binding).setCollectionTitle(owner.collection.getTitle());
                    ((AddressBaseBinding) binding).setShowTitles(true);
                    ((AddressBaseBinding) binding).setListener(owner);
                    binding.executePendingBindings();
                }
                return;
            }
            default: {
                // Errors are only logged; the list is left as it is.
                Throwable e = (Throwable) o;
                e.printStackTrace();
                return;
            }
        }
    }
}

package app.productdetail;

import app.collections.SlotBuffer;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * Results of the favourite toggle on the product detail header; kind picks the branch. 2: the
 * product was added to the favourites, 24: it was removed; both update the heart and tell the
 * favourites list (SlotBuffer 0) to reload. Other kinds are errors and are only logged.
 */
public final class ProductDetailConsumer implements Consumer<Object> {
    public final ProductDetailViewModel viewModel;
    public final int kind;

    public ProductDetailConsumer(ProductDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 2:
                viewModel.enabledState.setValue(true);
                EventBus.getDefault().post(new SlotBuffer<>(0));
                break;
            case 24:
                viewModel.enabledState.setValue(false);
                EventBus.getDefault().post(new SlotBuffer<>(0));
                break;
            default:
                ((Throwable) o).printStackTrace();
                break;
        }
    }
}

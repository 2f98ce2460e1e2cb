package app.orderdetail;

import io.reactivex.functions.Consumer;

/**
 * Error side of the order detail's buy-again request: kind 0 shows the error on the order detail
 * screen, as a failed load does; any other kind only prints it.
 */
public final class OrderErrorHandler implements Consumer<Throwable> {
    public final OrderDetailViewModel viewModel;
    public final int kind;

    public OrderErrorHandler(OrderDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        if (kind == 0) {
            viewModel.showError(throwable);
        } else {
            throwable.printStackTrace();
        }
    }
}

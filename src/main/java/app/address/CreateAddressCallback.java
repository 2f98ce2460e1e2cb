package app.address;

import io.reactivex.functions.Consumer;

/**
 * Result of the checkout new-address request: kind 0 hands the saved address to the screen, kind
 * 1 prints the error; both as AddressPickerConsumer does for those kinds.
 */
public final class CreateAddressCallback implements Consumer<Object> {
    public final AddressPickerConsumer consumer;

    public CreateAddressCallback(AddressViewModel viewModel, int kind) {
        this.consumer = new AddressPickerConsumer(viewModel, kind);
    }

    @Override
    public void accept(Object result) {
        consumer.accept(result);
    }
}

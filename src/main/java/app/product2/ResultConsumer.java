/*
 * One Consumer type that serves as either the success or the error handler for MainViewModel's
 * requests, with kind choosing the role. Success kinds wrap the result in a GenericEvent and post
 * it to the view model's events LiveData, which delivers it to observers on the main thread. Kinds
 * 0 and 7 post a Long as type 4, kinds 3 and 5 a non-null Product as type 3, and kind 1 an Integer
 * as type 0. Kinds 2, 4 and 6, and any other value, treat obj as a Throwable and print it.
 */
package app.product2;

import app.product.model.Product;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ResultConsumer implements Consumer {
    public final MainViewModel target;
    public final int kind;

    public ResultConsumer(MainViewModel target, int i) {
        this.kind = i;
        switch (i) {
        }
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Product product;
        // The cast in each case must match what the subscribed stream emits. Pairing a kind with
        // the wrong stream throws ClassCastException.
        switch (kind) {
            case 0: {
                long valueOf = ((Long) obj).longValue();
                Objects.requireNonNull(target);
                GenericEvent event = new GenericEvent<>(4);
                event.data = valueOf;
                target.events.postValue(event);
                return;
            }
            case 1: {
                int valueOf = ((Integer) obj).intValue();
                Objects.requireNonNull(target);
                GenericEvent event = new GenericEvent<>(0);
                event.data = valueOf;
                target.events.postValue(event);
                return;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(target);
                e.printStackTrace();
                return;
            }
            case 3: {
                product = (Product) obj;
                Objects.requireNonNull(target);
                // A null Product posts nothing, so no screen is opened.
                if (product != null) {
                    GenericEvent event = new GenericEvent<>(3);
                    event.data = product;
                    target.events.postValue(event);
                    return;
                }
                return;
            }
            case 4: {
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(target);
                e.printStackTrace();
                return;
            }
            case 5: {
                product = (Product) obj;
                Objects.requireNonNull(target);
                if (product != null) {
                    GenericEvent event = new GenericEvent<>(3);
                    event.data = product;
                    target.events.postValue(event);
                    return;
                }
                return;
            }
            case 6: {
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(target);
                e.printStackTrace();
                return;
            }
            case 7: {
                long valueOf = ((Long) obj).longValue();
                Objects.requireNonNull(target);
                GenericEvent event = new GenericEvent<>(4);
                event.data = valueOf;
                target.events.postValue(event);
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(target);
                e.printStackTrace();
                return;
            }
        }
    }
}

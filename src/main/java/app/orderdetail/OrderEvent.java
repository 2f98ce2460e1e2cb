package app.orderdetail;

/**
 * An event of the order detail screen (OrderDetailBinding): 1 asks to cancel the order. The screen
 * reads it as an OrderDetailEvent.
 */
public class OrderEvent<T> extends OrderDetailEvent<T> {

    public OrderEvent(int type) {
        super(type);
    }
}

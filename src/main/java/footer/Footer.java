package footer;

/**
 * Footer handler of the order history rows; the rows ignore it and bind only the order.
 */
public interface Footer {
}

package app.address.ui;

/**
 * An event of the add-address form (AddressBinding): 1 opens the province wheel, 2 the district
 * wheel. The screen reads it as an AddressLoadState.
 */
public class AddressEvent<T> extends AddressLoadState<T> {

    public AddressEvent(int type) {
        super(type);
    }
}

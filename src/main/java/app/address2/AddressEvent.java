package app.address2;

/**
 * An event of the address update form (ActivityUpdateAddressBinding): 1 opens the province wheel,
 * 2 the district wheel, each with a LocationChoice as data. The screen reads it as a ChoiceItem.
 */
public class AddressEvent<T> extends ChoiceItem<T> {

    public AddressEvent(int type) {
        super(type);
    }
}

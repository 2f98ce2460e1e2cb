package app.address;

/**
 * An event of the checkout new-address form (CheckoutNewAddressBinding): 1 opens the province
 * wheel, 2 the district wheel. The screen reads it as an AddressResult.
 */
public class AddressPickerEvent<T> extends AddressResult<T> {

	public AddressPickerEvent(int type) {
		super(type);
	}
}

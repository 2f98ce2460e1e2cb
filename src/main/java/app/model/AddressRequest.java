package app.model;

/**
 * A new address as the checkout new-address form builds it: receiver address line, phone,
 * province and district codes, first and last name.
 */
public class AddressRequest extends Address {
    public AddressRequest(String address1, String phone, String provinceCode, String districtCode, String firstName, String lastName) {
        super(address1, phone, provinceCode, districtCode, firstName, lastName);
    }
}

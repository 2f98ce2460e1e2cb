/*
 * Gson model holding a profile's address, read from and written to the JSON key address.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Profile {

	@SerializedName("address")
	private Address address;

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}
}

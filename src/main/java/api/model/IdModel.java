/*
 * Adds a string Id key to the UserId body inherited from UserIdModel.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class IdModel extends UserIdModel {

	@SerializedName("Id")
	private String Id;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		this.Id = id;
	}
}

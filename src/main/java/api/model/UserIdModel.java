/*
 * Gson body carrying the current user's id under UserId, read from stored preferences at
 * construction. IdModel and ExtendedUserIdModel inherit it.
 */
package api.model;

import com.drabeno.gomistore.Application;
import com.google.gson.annotations.SerializedName;

public class UserIdModel  {

	@SerializedName("UserId")
	private String userId;

	public UserIdModel() {
		this.userId = Application.getPreferences().getUser().userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

/*
 * Gson body carrying the current user's id under SocialId. The id is read from the stored
 * preferences when the object is constructed.
 */
package api.model;

import com.drabeno.gomistore.Application;
import com.google.gson.annotations.SerializedName;

public class SocialIdModel {

	@SerializedName("SocialId")
	private String socialId;

	public SocialIdModel() {
		this.socialId = Application.getPreferences().getUser().userId;
	}

	public String getSocialId() {
		return socialId;
	}

	public void setSocialId(String socialId) {
		this.socialId = socialId;
	}
}

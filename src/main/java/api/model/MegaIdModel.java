/*
 * Gson body carrying one integer value under the key MegaId.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class MegaIdModel {

	@SerializedName("MegaId")
	private int MegaId;

	
	public int getMegaId() {
		return MegaId;
	}

	public void setMegaId(int megaId) {
		this.MegaId = megaId;
	}
}

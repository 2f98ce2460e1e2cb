/*
 * Gson body carrying one integer category id under the key CategoryId.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class CategoryIdModel {

	@SerializedName("CategoryId")
	private int CategoryId;

	public int getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(int categoryId) {
		this.CategoryId = categoryId;
	}
}

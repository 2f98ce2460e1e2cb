/*
 * Gson body pairing a discount key with a device id. The no-argument constructor fills the device
 * id from DeviceUtils.getAndroidId(), so callers only set the discount key.
 */
package api.model;

import app.checkout.DeviceUtils;

import com.google.gson.annotations.SerializedName;

public class DeviceKeyModel {

	@SerializedName("KeyDiscount")
	private String KeyDiscount;

	@SerializedName("DeviceId")
	private String DeviceId;

	public DeviceKeyModel() {
		this.DeviceId = DeviceUtils.getAndroidId();
	}

	public String getDeviceId() {
		return DeviceId;
	}

	public String getKeyDiscount() {
		return KeyDiscount;
	}

	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

	public void setKeyDiscount(String keyDiscount) {
		KeyDiscount = keyDiscount;
	}
}

/*
 * Generic holder pairing a numeric code and a status string with a typed payload; ResultConsumer
 * treats code 200 as success and shows the status otherwise.
 */
package api.model;

/**
 * API response model.
 *
 * @param <T> response model
 */
public class ApiResponse<T> {

	private int Code;
	private String Status;
	private T Data;

	public ApiResponse(int code, String status, T data) {
		Code = code;
		Status = status;
		Data = data;
	}

	public int getCode() {
		return Code;
	}

	public T getData() {
		return Data;
	}

	public String getStatus() {
		return Status;
	}

	public void setCode(int code) {
		Code = code;
	}

	public void setData(T data) {
		Data = data;
	}

	public void setStatus(String status) {
		Status = status;
	}
}

package request;

import com.drabeno.gomistore.Application;
import com.google.gson.annotations.SerializedName;

/** Marks every notification of the signed-in user as read. */
public class MarkReadRequest {
    @SerializedName("UserId")
    private final String userId = Application.getPreferences().getSocialUser().id;
}

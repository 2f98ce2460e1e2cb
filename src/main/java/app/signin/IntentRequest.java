/*
 * Immutable ActivityRequest that holds an intent together with an activity and a request code.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

public final class IntentRequest extends ActivityRequest {
  public final Intent intent;
  public final Activity activity;
  public final int requestCode;


  public IntentRequest(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }

}

/*
 * Static helpers for device details and the soft keyboard. The version and Android ID lookups go
 * through the shared Application instance, and hideKeyboard works from the given Activity's
 * focused view.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import com.drabeno.gomistore.Application;

public class DeviceUtils {
  public static String getVersionName() {
    try {
      // Flags 0 request no extra package details, since only versionName is read.
      PackageInfo pInfo = Application.getInstance().getPackageManager().getPackageInfo(Application.getInstance().getPackageName(), 0);
      return pInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Fallback returned when the package lookup throws NameNotFoundException.
    return "0.0.0";
  }

  public static String getAndroidId() {
    return Settings.Secure.getString(Application.getInstance().getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }

  public static void hideKeyboard(Activity activity) {
    // Only when a view has focus
    if (activity.getCurrentFocus() != null) {
      // The service lookup can return null, so both keyboard helpers return quietly in that case.
      InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager == null) {
        return;
      }
      inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  public static void toggleKeyboard() {
    InputMethodManager manager = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager == null) {
      return;
    }
    // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

}

/*
 * Decodes SignInOptions by reading field headers until the enclosing object's end and dispatching
 * on ids 1 to 5, the same ids that SignInOptions.writeToParcel uses. Fields that are absent keep
 * their defaults of 0 or false, unknown ids are skipped, and checkAtEnd confirms the read finished
 * at the end.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SignInOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);
    // These defaults stand for any field the parcel omits.
    int mode = 0;
    boolean allowSilent = false;
    boolean forceConsent = false;
    int level = 0;
    int timeoutSeconds = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          mode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          allowSilent = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          forceConsent = ParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          level = ParcelReader.readInt(parcel, header);
          break;
        case 5:
          timeoutSeconds = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.checkAtEnd(parcel, end);
    return new SignInOptions(mode, allowSilent, forceConsent, level, timeoutSeconds);
  }

  @Override
  public final Object[] newArray(int i) {
    // Called when Android unparcels an array of SignInOptions.
    return new SignInOptions[i];
  }
}

/*
 * Parcelable sign-in options: a mode, two flags, a level and a timeout. writeToParcel writes each
 * value as a 4-byte field with ids 1 to 5 inside one enclosing field. SignInOptionsCreator decodes
 * the same ids, so the ids and types must stay matched between the two classes.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public class SignInOptions extends ParcelableBase {

  @RecentlyNonNull
  public static final Parcelable.Creator<SignInOptions> CREATOR = new SignInOptionsCreator();
  public final int mode;
  public final boolean allowSilent;
  public final boolean forceConsent;
  public final int level;
  public final int timeoutSeconds;

  @Override
  public void writeToParcel(@RecentlyNonNull Parcel parcel, int parcelFlags) {
    // The start position is kept so that endField can close the enclosing field after field 5.
    int start = ParcelWriter.beginField(parcel, 20293);
    int i = this.mode;
    ParcelWriter.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(i);
    // Booleans go out as the ints 1 or 0, which the creator reads back with readBoolean.
    int i2 = this.allowSilent ? 1 : 0;
    ParcelWriter.writeFieldHeader(parcel, 2, 4);
    parcel.writeInt(i2);
    int i3 = this.forceConsent ? 1 : 0;
    ParcelWriter.writeFieldHeader(parcel, 3, 4);
    parcel.writeInt(i3);
    int i4 = this.level;
    ParcelWriter.writeFieldHeader(parcel, 4, 4);
    parcel.writeInt(i4);
    int i5 = this.timeoutSeconds;
    ParcelWriter.writeFieldHeader(parcel, 5, 4);
    parcel.writeInt(i5);
    ParcelWriter.endField(parcel, start);
  }

  public SignInOptions(int mode, boolean allowSilent, boolean forceConsent, int level, int timeoutSeconds) {
    this.mode = mode;
    this.allowSilent = allowSilent;
    this.forceConsent = forceConsent;
    this.level = level;
    this.timeoutSeconds = timeoutSeconds;
  }
}

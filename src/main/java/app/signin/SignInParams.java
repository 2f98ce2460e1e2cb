/*
 * Parcelable parameters that combine a SignInOptions with enabled and revoked flags, an optional
 * array of granted ids, and flags. writeToParcel nests the options as field 1 and writes the
 * remaining values as fields 2 to 5 inside one enclosing field.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public class SignInParams extends ParcelableBase {

  @RecentlyNonNull
  public static final Parcelable.Creator<SignInParams> CREATOR = new SignInParamsCreator();
  public final SignInOptions options;
  public final boolean enabled;
  public final boolean revoked;
  public final int[] grantedIds;
  public final int flags;


  @Override
  public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
    int start = ParcelWriter.beginField(parcel, 20293);
    // The options are written as a nested parcelable, so they carry their own enclosing field.
    ParcelWriter.writeParcelable(parcel, 1, this.options, flags, false);
    int enabled2 = this.enabled ? 1 : 0;
    ParcelWriter.writeFieldHeader(parcel, 2, 4);
    parcel.writeInt(enabled2);
    int revoked2 = this.revoked ? 1 : 0;
    ParcelWriter.writeFieldHeader(parcel, 3, 4);
    parcel.writeInt(revoked2);
    int[] grantedIds = this.grantedIds;
    // A null array writes no field 4 at all, so a reader sees it as absent rather than empty.
    if (grantedIds != null) {
      // Field 4 is framed with beginField and endField because an array's length varies, unlike
      // the fixed 4-byte int fields.
      int i3 = ParcelWriter.beginField(parcel, 4);
      parcel.writeIntArray(grantedIds);
      ParcelWriter.endField(parcel, i3);
    }
    int i4 = this.flags;
    ParcelWriter.writeFieldHeader(parcel, 5, 4);
    parcel.writeInt(i4);
    ParcelWriter.endField(parcel, start);
  }


  public SignInParams(@RecentlyNonNull SignInOptions options, boolean enabled, boolean revoked, int[] grantedIds, int flags) {
    this.options = options;
    this.enabled = enabled;
    this.revoked = revoked;
    this.grantedIds = grantedIds;
    this.flags = flags;
  }
}

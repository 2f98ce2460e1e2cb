/*
 * Parcelable token record holding three ints (type, flags, level) and two longs (expiresAt,
 * issuedAt). writeToParcel writes them as fields 1 to 5 inside one enclosing field, and
 * TokenInfoCreator reads the same ids back.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class TokenInfo extends ParcelableBase {

  public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();
  public final int type;
  public final int flags;
  public final int level;
  public final long expiresAt;
  public final long issuedAt;

  @Override
  public final void writeToParcel(Parcel parcel, int parcelFlags) {
    // The start position is kept so that endField can close the enclosing field after field 5.
    int start = ParcelWriter.beginField(parcel, 20293);
    int i = this.type;
    ParcelWriter.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(i);
    int i2 = this.flags;
    ParcelWriter.writeFieldHeader(parcel, 2, 4);
    parcel.writeInt(i2);
    int i3 = this.level;
    ParcelWriter.writeFieldHeader(parcel, 3, 4);
    parcel.writeInt(i3);
    long j = this.expiresAt;
    // The header size is 8 because fields 4 and 5 hold longs, while fields 1 to 3 use 4.
    ParcelWriter.writeFieldHeader(parcel, 4, 8);
    parcel.writeLong(j);
    long j2 = this.issuedAt;
    ParcelWriter.writeFieldHeader(parcel, 5, 8);
    parcel.writeLong(j2);
    ParcelWriter.endField(parcel, start);
  }

  public TokenInfo(int type, int flags, int level, long expiresAt, long issuedAt) {
    this.type = type;
    this.flags = flags;
    this.level = level;
    this.expiresAt = expiresAt;
    this.issuedAt = issuedAt;
  }
}

/*
 * Decodes TokenInfo by reading field headers until the enclosing object's end, dispatching on ids
 * 1 to 5 as TokenInfo.writeToParcel writes them. Fields that are absent stay 0, unknown ids are
 * skipped, and checkAtEnd confirms the read stopped exactly at the end.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);
    int type = 0;
    int flags = 0;
    int level = 0;
    long expiresAt = 0;
    long issuedAt = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          type = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          flags = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          level = ParcelReader.readInt(parcel, header);
          break;
        case 4:
          // readLong for ids 4 and 5 matches the 8-byte headers written for the two long fields.
          expiresAt = ParcelReader.readLong(parcel, header);
          break;
        case 5:
          issuedAt = ParcelReader.readLong(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.checkAtEnd(parcel, end);
    return new TokenInfo(type, flags, level, expiresAt, issuedAt);
  }

  @Override
  public final Object[] newArray(int i) {
    // Called when Android unparcels an array of TokenInfo.
    return new TokenInfo[i];
  }
}

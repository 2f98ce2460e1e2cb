/*
 * Rebuilds an l_2 from a parcel, reading field 1 as an int and field 2 as a typed list of
 * TokenInfo. It reads headers until the enclosing object's end, skips unknown ids, and then checks
 * that the read stopped exactly at the end.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

import java.util.ArrayList;

public final class ListResponseCreator implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);
    // If its field is absent, the int stays 0 and the list stays null.
    int i = 0;
    ArrayList<TokenInfo> tokenInfoList = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          i = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          tokenInfoList = ParcelReader.readTypedList(parcel, header, TokenInfo.CREATOR);
          break;
        default:
          // Skipping unknown ids lets a parcel that carries extra fields still decode.
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.checkAtEnd(parcel, end);
    return new com.google.android.gms.common.internal.l_2(i, tokenInfoList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new com.google.android.gms.common.internal.l_2[i];
  }
}

/*
 * Rebuilds a GoogleSignInAccount from a Parcel. n7.b_2.n gives the position where reading stops.
 * The loop then reads fields one at a time, each starting with an int header whose low 16 bits
 * give the field number, and uses that number to pick the reader for its value. Numbers 1 to 12
 * fill the constructor's arguments; any other number is skipped.
 */
package g7;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class e_2 implements Parcelable.Creator<GoogleSignInAccount> {
    @Override
    public final GoogleSignInAccount createFromParcel(Parcel parcel) {
        // Used as the end position: the loop keeps reading until the parcel position reaches it.
        int start = n7.b_2.n(parcel);
        String displayName = null;
        ArrayList<Scope> scopes = null;
        String obfuscatedIdentifier = null;
        String idToken = null;
        String photoUrl = null;
        Uri uri = null;
        String id = null;
        String name = null;
        String email = null;
        String pictureUri = null;
        // Fields absent from the parcel keep these defaults: null for objects and 0 for the
        // numbers.
        long expirationTimeSecs = 0L;
        int versionCode = 0;
        while (parcel.dataPosition() < start) {
            int param = parcel.readInt();
            // The low 16 bits of the header select the field; header 0x00100002 masks to 2, which
            // is read into id.
            switch (0xffff & param) {
                case 1:
                    versionCode = n7.b_2.j(parcel, param);
                    break;
                case 2:
                    id = n7.b_2.c(parcel, param);
                    break;
                case 3:
                    photoUrl = n7.b_2.c(parcel, param);
                    break;
                case 4:
                    name = n7.b_2.c(parcel, param);
                    break;
                case 5:
                    displayName = n7.b_2.c(parcel, param);
                    break;
                case 6:
                    uri = n7.b_2.b(parcel, param, Uri.CREATOR);
                    break;
                case 7:
                    idToken = n7.b_2.c(parcel, param);
                    break;
                case 8:
                    expirationTimeSecs = n7.b_2.k(parcel, param);
                    break;
                case 9:
                    email = n7.b_2.c(parcel, param);
                    break;
                case 10:
                    scopes = n7.b_2.f(parcel, param, Scope.CREATOR);
                    break;
                case 11:
                    pictureUri = n7.b_2.c(parcel, param);
                    break;
                case 12:
                    obfuscatedIdentifier = n7.b_2.c(parcel, param);
                    break;
                default:
                    // Unknown field numbers are passed to m instead of being read, and the loop
                    // carries on with the next header.
                    n7.b_2.m(parcel, param);
            }
        }
        // Called with the end position once the loop has finished reading fields.
        n7.b_2.g(parcel, start);
        // Arguments follow the constructor's order, not the field-number order: email from field 9
        // is passed after the field 8 value.
        return new GoogleSignInAccount(versionCode, id, photoUrl, name, displayName, uri, idToken, expirationTimeSecs,
                email, scopes, pictureUri, obfuscatedIdentifier);
    }

    @Override
    public final GoogleSignInAccount[] newArray(int size) {
        // Array elements start as null.
        return new GoogleSignInAccount[size];
    }
}

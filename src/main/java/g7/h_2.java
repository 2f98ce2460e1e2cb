/*
 * Rebuilds a SignInAccount from a Parcel. Field numbers 4 and 8 are read as strings and 7 as a
 * nested GoogleSignInAccount through its CREATOR; other numbers are skipped through m.
 */
package g7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class h_2 implements Parcelable.Creator<SignInAccount> {
    @Override
    public final SignInAccount createFromParcel(Parcel parcel) {
        int start = n7.b_2.n(parcel);
        GoogleSignInAccount account = null;
        // The two strings default to empty rather than null when their fields are absent.
        String id = "";
        String curAccount = "";
        while (parcel.dataPosition() < start) {
            int param = parcel.readInt();
            switch (0xffff & param) {
                case 4:
                    id = n7.b_2.c(parcel, param);
                    // continue moves straight to the next header; nothing follows the switch in
                    // the loop, so it acts like break.
                    continue;
                case 7:
                    account = n7.b_2.b(parcel, param, GoogleSignInAccount.CREATOR);
                    continue;
                case 8:
                    curAccount = n7.b_2.c(parcel, param);
                    continue;
                default:
                    n7.b_2.m(parcel, param);
            }
        }
        // Called with the end position after the last field is read.
        n7.b_2.g(parcel, start);
        return new SignInAccount(id, account, curAccount);
    }

    @Override
    public final SignInAccount[] newArray(int size) {
        // Array elements start as null.
        return new SignInAccount[size];
    }
}

/*
 * Rebuilds GoogleSignInOptions from a Parcel. Fields are read in a loop up to the position given
 * by n7.b_2.n, each one introduced by an int whose low 16 bits give its number. Numbers 1 to 10
 * fill the version code, scope list, account, three flags, two strings, the extension list and a
 * final string; any other number is skipped through m. The extension list passes through
 * GoogleSignInOptions.C before construction.
 */
package g7;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class g_2 implements Parcelable.Creator<GoogleSignInOptions> {
    @Override
    public final GoogleSignInOptions createFromParcel(Parcel parcel) {
        int start = n7.b_2.n(parcel);
        ArrayList<Scope> scopes = null;
        Account account = null;
        String serverClientId = null;
        String requestId = null;
        String title = null;
        ArrayList<h7.a_2> exts = null;
        int versionCode = 0;
        // The three flags stay false when their fields are absent.
        boolean requestIdToken = false;
        boolean requestServer = false;
        boolean requestId2 = false;

        while (parcel.dataPosition() < start) {
            int id = parcel.readInt();
            switch (0xffff & id) {
                case 1:
                    versionCode = n7.b_2.j(parcel, id);
                    break;
                case 2:
                    scopes = n7.b_2.f(parcel, id, Scope.CREATOR);
                    break;
                case 3:
                    account = n7.b_2.b(parcel, id, Account.CREATOR);
                    break;
                case 4:
                    // Fields 4, 5 and 6 are each read as booleans through h.
                    requestIdToken = n7.b_2.h(parcel, id);
                    break;
                case 5:
                    requestServer = n7.b_2.h(parcel, id);
                    break;
                case 6:
                    requestId2 = n7.b_2.h(parcel, id);
                    break;
                case 7:
                    serverClientId = n7.b_2.c(parcel, id);
                    break;
                case 8:
                    requestId = n7.b_2.c(parcel, id);
                    break;
                case 9:
                    // Each extension element is built by h7.a_2.CREATOR.
                    exts = n7.b_2.f(parcel, id, h7.a_2.CREATOR);
                    break;
                case 10:
                    title = n7.b_2.c(parcel, id);
                    break;
                default:
                    // Unrecognized numbers are skipped so the loop can reach the next header.
                    n7.b_2.m(parcel, id);
            }
        }
        n7.b_2.g(parcel, start);
        // exts is still null here if field 9 never appeared, and it is handed to C in that state.
        return new GoogleSignInOptions(
                versionCode,
                scopes,
                account,
                requestIdToken,
                requestServer,
                requestId2,
                serverClientId,
                requestId,
                GoogleSignInOptions.C(exts),
                title
        );
    }

    @Override
    public final GoogleSignInOptions[] newArray(int size) {
        // Array elements start as null.
        return new GoogleSignInOptions[size];
    }
}

/*
 * Pairs an optional sign-in account (b) with its status (a). h() returns the status, and a_2.c
 * reads both fields directly to choose the task outcome.
 */
package g7;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 implements k7.f_2 {
    public GoogleSignInAccount b;
    public Status a;

    public c_2(GoogleSignInAccount account, @RecentlyNonNull Status status) {
        this.b = account;
        this.a = status;
    }

    @Override
    public Status h() {
        return a;
    }
}

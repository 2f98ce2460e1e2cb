/*
 * Static helpers for Google sign-in. They build a sign-in client from options, read the account
 * held in local sign-in storage, and turn an Intent's extras into a task. The intent path wraps
 * status and account in a c_2, then yields a successful task with the account only when the status
 * passes A() and an account is present. In every other case it yields a failed task built from the
 * status.
 */
package g7;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import h7.j_2;

import java.util.Objects;

import m8.i_2;
import m8.l_2;

public final class a_2 {
    /**
     * Creates a sign-in client for the given options.
     */
    @RecentlyNonNull
    public static b_2 a(@RecentlyNonNull Context context, @RecentlyNonNull GoogleSignInOptions options) {
        // Only options is checked for null; context is passed on as given.
        Objects.requireNonNull(options, "null reference");
        return new b_2(context, options);
    }

    /**
     * Returns the account held by the sign-in storage, if any.
     */
    @RecentlyNullable
    public static GoogleSignInAccount b(@RecentlyNonNull Context context) {
        j_2 storage = j_2.a(context);
        GoogleSignInAccount account;
        // Field b is read while holding the storage's lock, so the read does not interleave with
        // writes made under that same lock.
        synchronized (storage) {
            account = storage.b;
        }
        return account;
    }

    /**
     * Reads the sign-in status and account from the intent extras and wraps the outcome in a task.
     */
    @RecentlyNonNull
    public static i_2<GoogleSignInAccount> c(Intent data) {
        c_2 result;
        if (data == null) {
            // A null intent gives no account and Status.r.
            result = new c_2(null, Status.r);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                // With no account, the intent's status extra is used, or Status.r when that extra
                // is missing.
                result = new c_2(null, status == null ? Status.r : status);
            } else {
                // With an account present, the status extra is ignored and Status.f is used.
                result = new c_2(account, Status.f);
            }
        }
        GoogleSignInAccount signInAccount = result.b;
        // Both checks must pass: a passing status with no account still takes the failure path.
        if (result.a.A() && signInAccount != null) {
            return l_2.e(signInAccount);
        }
        return l_2.d(m7.a_2.a(result.a));
    }
}

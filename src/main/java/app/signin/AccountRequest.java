/*
 * Parcelable request carrying a format version, an Android account, scope flags and a Google
 * sign-in account. writeToParcel writes these as numbered fields 1 to 4 inside one enclosing
 * field, and CREATOR is the Creator registered for rebuilding instances.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class AccountRequest extends ParcelableBase {

  public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();

  public final int version;

  public final Account account;


  public final int scopeFlags;


  public final GoogleSignInAccount signInAccount;

  @Override
  public final void writeToParcel(Parcel parcel, int parcelFlags) {
    // The start position returned here is handed to endField at the end, which closes the
    // enclosing field.
    int start = ParcelWriter.beginField(parcel, 20293);
    int i = this.version;
    // Header for field 1 with a 4-byte payload, followed by the int itself. Field 3 repeats this
    // pattern.
    ParcelWriter.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(i);
    // The account is written as a nested parcelable under field 2, and the sign-in account
    // likewise under field 4.
    ParcelWriter.writeParcelable(parcel, 2, account, parcelFlags, false);
    int i2 = this.scopeFlags;
    ParcelWriter.writeFieldHeader(parcel, 3, 4);
    parcel.writeInt(i2);
    ParcelWriter.writeParcelable(parcel, 4, signInAccount, parcelFlags, false);
    ParcelWriter.endField(parcel, start);
  }

  public AccountRequest(int version, Account account, int scopeFlags, GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.scopeFlags = scopeFlags;
    this.signInAccount = signInAccount;
  }

  public AccountRequest(Account account, int scopeFlags, GoogleSignInAccount signInAccount) {
    // This constructor always sets the version to 2.
    this.version = 2;
    this.account = account;
    this.scopeFlags = scopeFlags;
    this.signInAccount = signInAccount;
  }
}

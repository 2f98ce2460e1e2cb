/*
 * Forwards connection events to an inner j8.d_2 client and a callbacks object: the constructor
 * stores context, handler and settings, takes the requested scopes from the settings and picks the
 * builder from the static factory. A connection result goes to callbacks, a suspension calls n on
 * signInClient, and a connected bundle passes this object to signInClient.g. The constructor never
 * sets signInClient or callbacks, so both must be assigned before these events arrive, or the
 * calls throw a NullPointerException.
 */
package app.play.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInClient extends k8.c_2
                                implements com.google.android.gms.common.api.c_2.a_2,
                                           com.google.android.gms.common.api.c_2.b_2 {
  public static com.google.android.gms.common.api.a_2.a_3<? extends j8.d_2, j8.a_2> clientFactory = j8.c_2.a;
  public final Context context;
  public final Handler handler;
  public final com.google.android.gms.common.api.a_2.a_3<? extends j8.d_2, j8.a_2> clientBuilder;
  public j8.d_2 signInClient;
  public Callbacks callbacks;
  public Set<Scope> scopes;
  public com.google.android.gms.common.internal.c_2 settings;

  public SignInClient(Context context,
                      Handler handler,
                      com.google.android.gms.common.internal.c_2 settings) {
    super();
    // The static factory is read once here, so reassigning clientFactory later only affects
    // clients built afterwards.
    com.google.android.gms.common.api.a_2.a_3<? extends j8.d_2, j8.a_2> chooser = clientFactory;
    this.context = context;
    this.handler = handler;
    this.settings = settings;
    this.scopes = settings.b;
    this.clientBuilder = chooser;
  }

  /**
   * callbacks must hold a c_3 instance, or the cast throws a ClassCastException.
   */
  @Override
  public final void e(j7.a_2 result) {
    ((com.google.android.gms.common.api.internal.c_2.c_3) callbacks).b(result);
  }

  @Override
  public final void g(int cause) {
    signInClient.n();
  }

  @Override
  public final void i(Bundle extras) {
    signInClient.g(this);
  }
}

/*
 * Implements a service connection and client interface as an inert placeholder.
 * onServiceConnected, onServiceDisconnected, m, n, i, b, e and k throw a NullPointerException. The
 * query methods return fixed values: false from o and f, an empty scope set, a null string from l,
 * zero from h and an empty array from j. The methods a and d do nothing.
 */
package app.play.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class StubServiceConnection
    implements ServiceConnection, com.google.android.gms.common.api.a_2.f_2 {

  public StubServiceConnection() {
  }

  @Override
  public final void onServiceConnected(@RecentlyNonNull ComponentName name, @RecentlyNonNull IBinder service) {
    throw null;
  }

  @Override
  public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
    throw null;
  }

  @Override
  public final void m(@RecentlyNonNull com.google.android.gms.common.internal.b_2.c_2 callback) {
    // The current thread is fetched and discarded, and the next line throws, so nothing after it
    // runs.
    Thread.currentThread();
    throw null;
  }

  @Override
  public final void n() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean o() {
    return false;
  }

  @Override
  public final Set<Scope> c() {
    // Returns the shared immutable empty set, so callers cannot add scopes to it.
    return Collections.emptySet();
  }

  @Override
  @RecentlyNullable
  public final String l() {
    return null;
  }

  @Override
  public final boolean i() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final int h() {
    return 0;
  }

  @Override
  @RecentlyNonNull
  public final j7.c_2[] j() {
    // Returns a new zero-length array on each call, never null.
    return new j7.c_2[0];
  }

  @Override
  public final boolean b() {
    Thread.currentThread();
    throw null;
  }

  @Override
  @RecentlyNonNull
  public final String k() {
    // requireNonNull on null throws a NullPointerException with the message "null reference", so
    // the next line is never reached.
    Objects.requireNonNull(null, "null reference");
    throw null;
  }

  @Override
  public final void a(@RecentlyNonNull com.google.android.gms.common.internal.b_2.e_2 listener) {

  }

  @Override
  public final void e(@RecentlyNonNull String message) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean f() {
    return false;
  }

  @Override
  public final void d(com.google.android.gms.common.internal.g_2 accessor, Set<Scope> scopes) {

  }
}

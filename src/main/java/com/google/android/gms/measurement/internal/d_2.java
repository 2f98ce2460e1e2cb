/*
 * Declares the fifteen calls of the measurement service binder interface. b_2 implements them by
 * sending each under its own transaction code. c_2 decodes those codes on the service side, either
 * calling the same method on the implementation or handling the request inline.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import measurement.AppInfoParcel;
import measurement.ConditionalUserPropertyParcel;
import measurement.EventParcel;
import measurement.UserAttributeParcel;

import java.util.List;

public interface d_2 extends IInterface {
    void D(AppInfoParcel appInfoParcel) throws RemoteException;

    List<ConditionalUserPropertyParcel> F(String str, String str2, String str3) throws RemoteException;

    void G(EventParcel eventParcel, AppInfoParcel appInfoParcel) throws RemoteException;

    void J(AppInfoParcel appInfoParcel) throws RemoteException;

    void K(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) throws RemoteException;

    List<ConditionalUserPropertyParcel> S(String str, String str2, AppInfoParcel appInfoParcel) throws RemoteException;

    void V(AppInfoParcel appInfoParcel) throws RemoteException;

    /**
     * The only call that returns raw bytes; it is sent as code 9.
     */
    byte[] a0(EventParcel eventParcel, String str) throws RemoteException;

    String b0(AppInfoParcel appInfoParcel) throws RemoteException;

    /**
     * The flag crosses the binder as an int, and any nonzero value decodes as true.
     */
    List<UserAttributeParcel> c0(String str, String str2, boolean flag, AppInfoParcel appInfoParcel) throws RemoteException;

    void l(long value, String str, String str2, String str3) throws RemoteException;

    void o(Bundle bundle, AppInfoParcel appInfoParcel) throws RemoteException;

    List<UserAttributeParcel> s(String str, String str2, String str3, boolean flag) throws RemoteException;

    void t(AppInfoParcel appInfoParcel) throws RemoteException;

    void y(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppInfoParcel appInfoParcel) throws RemoteException;
}

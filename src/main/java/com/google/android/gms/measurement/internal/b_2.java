/*
 * Client-side proxy for the measurement service interface d_2. Each method takes a data parcel
 * from the AidlProxy base, writes its arguments into it in a fixed order and sends it under a
 * numeric transaction code. Calls without a result use transact. Calls with a result use
 * transactForReply, read the value from the reply parcel, then recycle that parcel before
 * returning. Each method's code and write order must match what c_2 reads for that code, or every
 * later field is misread.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.AidlProxy;
import binder.ParcelUtils;

import measurement.AppInfoParcel;
import measurement.ConditionalUserPropertyParcel;
import measurement.EventParcel;
import measurement.UserAttributeParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor passed to the base is the same string c_2 passes to its own base, so both ends
 * name the same interface.
 */
public final class b_2 extends AidlProxy implements d_2 {
    public b_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void y(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, conditionalUserPropertyParcel);
        ParcelUtils.writeTyped(data, appInfoParcel);
        // Code 12 has no result; c_2 reads the two parcels in this order and hands them to the
        // implementation's y.
        transact(12, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final List<ConditionalUserPropertyParcel> S(String str, String str2, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTyped(data, appInfoParcel);
        Parcel reply = transactForReply(16, data);
        // If the service wrote a null list, createTypedArrayList gives null, so callers can get
        // null rather than an empty list.
        ArrayList list = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        // The reply is recycled only after the list has been read out of it.
        reply.recycle();
        return list;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final List<ConditionalUserPropertyParcel> F(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final List<UserAttributeParcel> s(String str, String str2, String str3, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 or 0, and c_2 treats any nonzero value as true; code 15
        // reads str, str2, str3, then this int.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final List<UserAttributeParcel> c0(String str, String str2, boolean flag, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(flag ? 1 : 0);
        // Unlike s, the flag here comes before the AppInfoParcel, which is the order code 14
        // reads; swapping these writes would shift the fields the service reads.
        ParcelUtils.writeTyped(data, appInfoParcel);
        Parcel reply = transactForReply(14, data);
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final byte[] a0(EventParcel eventParcel, String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, eventParcel);
        data.writeString(str);
        Parcel reply = transactForReply(9, data);
        // Code 9 is the only call here whose result is a raw byte array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void G(EventParcel eventParcel, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, eventParcel);
        ParcelUtils.writeTyped(data, appInfoParcel);
        // For code 1, c_2 does not call the implementation's G; it null-checks the event, runs
        // checkAppInfo and schedules a ServiceTask.
        transact(1, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void D(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, appInfoParcel);
        // Codes 6, 4 and 18 each schedule an AppInfoTask in c_2, with int arguments 1, 3 and 0
        // respectively.
        transact(6, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void J(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, appInfoParcel);
        transact(4, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void K(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, userAttributeParcel);
        ParcelUtils.writeTyped(data, appInfoParcel);
        transact(2, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final String b0(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, appInfoParcel);
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void V(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, appInfoParcel);
        // On the service side, code 18 replaces checkAppInfo with a package check on the app id,
        // passing false where the other paths pass true.
        transact(18, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void o(Bundle bundle, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        // The Bundle goes through the same typed writer; c_2 reads it back with Bundle.CREATOR and
        // schedules a ServiceTask from the app id and the bundle.
        ParcelUtils.writeTyped(data, bundle);
        ParcelUtils.writeTyped(data, appInfoParcel);
        transact(19, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void l(long value, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The long goes first, then the three strings, the order c_2 reads for code 10 before
        // calling l.
        data.writeLong(value);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transact(10, data);
    }

    @Override // com.google.android.gms.measurement.internal.d_2
    public final void t(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeTyped(data, appInfoParcel);
        transact(20, data);
    }
}

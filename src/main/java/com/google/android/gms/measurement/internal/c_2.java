/*
 * Service-side dispatcher for the measurement binder interface. e takes a transaction code and a
 * request parcel, reads the arguments in the order b_2 writes them for that code, and acts on
 * them. Some codes go straight to the MeasurementServiceImpl's own d_2 methods. Others are handled
 * inline: null checks and checkAppInfo or checkPackage, then a task scheduled on the
 * implementation. Code 7 instead submits a task and waits for its result to build the reply. Codes
 * 5, 7 and 13 have no matching method in d_2, and this class handles them itself.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import binder.AidlStub;
import binder.ParcelUtils;

import measurement.AppInfoParcel;
import measurement.AppInfoTask;
import measurement.ConditionalUserPropertyParcel;
import measurement.EventParcel;
import measurement.MeasurementServiceImpl;
import measurement.RawUserProperty;
import measurement.ServiceTask;
import measurement.UserAttributeParcel;
import measurement.UserPropertiesTask;

import tasks.ConditionalPropertyTask;

import com.google.android.gms.common.internal.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Every case of e casts this to MeasurementServiceImpl, so a subclass of any other type throws
 * ClassCastException on the first call it handles.
 */
public abstract class c_2 extends AidlStub implements d_2 {
    public c_2() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Returns false for any code not in the switch. Cases with no result break to the shared
     * no-exception reply at the end. Cases with a result write their own reply and return early.
     */
    @Override
    public final boolean e(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only case 7 sets flag, and it returns before leaving the switch, so flag is still false
        // whenever cases 14 and 15 read it.
        boolean flag = false;
        List list;
        switch (code) {
            case 1:
                {
                    EventParcel eventParcel = ParcelUtils.readTyped(parcel, EventParcel.CREATOR);
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    // A null event throws NullPointerException with "null reference" after both
                    // reads and before anything is scheduled.
                    Objects.requireNonNull(eventParcel, "null reference");
                    impl.checkAppInfo(appInfoParcel);
                    impl.schedule(new ServiceTask(impl, eventParcel, appInfoParcel));
                    break;
                }
            case 2:
                {
                    UserAttributeParcel userAttributeParcel = ParcelUtils.readTyped(parcel, UserAttributeParcel.CREATOR);
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    Objects.requireNonNull(userAttributeParcel, "null reference");
                    impl.checkAppInfo(appInfoParcel);
                    impl.schedule(new ServiceTask(impl, userAttributeParcel, appInfoParcel));
                    break;
                }
            case 4:
                {
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    impl.checkAppInfo(appInfoParcel);
                    // This task's int argument is 3; code 6 passes 1 and code 18 passes 0 to the
                    // same AppInfoTask type.
                    impl.schedule(new AppInfoTask(impl, appInfoParcel, 3));
                    break;
                }
            case 5:
                {
                    EventParcel eventParcel = ParcelUtils.readTyped(parcel, EventParcel.CREATOR);
                    String str = parcel.readString();
                    // The request carries a second string; it is read and thrown away.
                    parcel.readString();
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    Objects.requireNonNull(eventParcel, "null reference");
                    // Unlike codes 1 and 2, this path checks a bare package string, through k_2.e
                    // and checkPackage(str, true), instead of an AppInfoParcel.
                    k_2.e(str);
                    impl.checkPackage(str, true);
                    impl.schedule(new ServiceTask(impl, eventParcel, str));
                    break;
                }
            case 6:
                {
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    impl.checkAppInfo(appInfoParcel);
                    impl.schedule(new AppInfoTask(impl, appInfoParcel, 1));
                    break;
                }
            case 7:
                {
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    // Any nonzero int sets flag; when it is set, properties that r_2.U flags are
                    // kept too.
                    if (parcel.readInt() != 0) {
                        flag = true;
                    }
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    impl.checkAppInfo(appInfoParcel);
                    String appId = appInfoParcel.appId;
                    Objects.requireNonNull(appId, "null reference");
                    // The binder thread blocks here until the submitted task finishes. The cast to
                    // FutureTask needs submit to return one.
                    Future future = impl.service.getScheduler().submit(new UserPropertiesTask(impl, appId));
                    ArrayList userProperties;
                    try {
                        List rawProperties = (List) ((FutureTask) future).get();
                        // Capacity is the raw count, but the result can be shorter: 5 raw
                        // properties, flag false and 2 flagged by r_2.U give 3 parcels.
                        userProperties = new ArrayList<>(rawProperties.size());
                        for (RawUserProperty property : (List<RawUserProperty>) rawProperties) {
                            // unless all were requested, skip the properties r_2.U flags
                            if (!flag && r_2.U(property.name)) {
                                continue;
                            }
                            userProperties.add(new UserAttributeParcel(property));
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        impl.service.getLogger().error.log("Failed to get user properties. appId", h_2.t(appInfoParcel.appId), e);
                        // On interruption or task failure the app id is logged through h_2.t and a
                        // null list is sent, which a reader taking it with createTypedArrayList
                        // gets back as null.
                        userProperties = null;
                    }
                    // This case writes its own reply and returns, so it skips the shared
                    // writeNoException after the switch.
                    reply.writeNoException();
                    reply.writeTypedList(userProperties);
                    return true;
                }
            case 9:
                {
                    EventParcel eventParcel = ParcelUtils.readTyped(parcel, EventParcel.CREATOR);
                    String str = parcel.readString();
                    // Delegates to the implementation's a0; the byte array is written after the
                    // no-exception marker.
                    byte[] bytes = ((MeasurementServiceImpl) this).a0(eventParcel, str);
                    reply.writeNoException();
                    reply.writeByteArray(bytes);
                    return true;
                }
            case 10:
                {
                    // Read order is a long, then three strings, as b_2.l writes them; l returns
                    // nothing, so the case breaks to the shared reply.
                    long value = parcel.readLong();
                    String str = parcel.readString();
                    String str2 = parcel.readString();
                    String str3 = parcel.readString();
                    ((MeasurementServiceImpl) this).l(value, str, str2, str3);
                    break;
                }
            case 11:
                {
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    String result = ((MeasurementServiceImpl) this).b0(appInfoParcel);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            case 12:
                {
                    ConditionalUserPropertyParcel conditionalUserPropertyParcel = ParcelUtils.readTyped(parcel, ConditionalUserPropertyParcel.CREATOR);
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    ((MeasurementServiceImpl) this).y(conditionalUserPropertyParcel, appInfoParcel);
                    break;
                }
            case 13:
                {
                    ConditionalUserPropertyParcel conditionalUserPropertyParcel = ParcelUtils.readTyped(parcel, ConditionalUserPropertyParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    Objects.requireNonNull(conditionalUserPropertyParcel, "null reference");
                    // The parcel's property field must also be non-null, and the package name
                    // passes k_2.e and checkPackage before anything is scheduled.
                    Objects.requireNonNull(conditionalUserPropertyParcel.property, "null reference");
                    k_2.e(conditionalUserPropertyParcel.packageName);
                    impl.checkPackage(conditionalUserPropertyParcel.packageName, true);
                    // The task gets a new ConditionalUserPropertyParcel built from the received
                    // one, not the received object itself.
                    ConditionalUserPropertyParcel copy = new ConditionalUserPropertyParcel(conditionalUserPropertyParcel);
                    impl.schedule(new ConditionalPropertyTask(impl, copy));
                    break;
                }
            case 14:
                {
                    String str = parcel.readString();
                    String str2 = parcel.readString();
                    ClassLoader classLoader = ParcelUtils.classLoader;
                    // With flag still false, readFlag is just whether the int is nonzero: 1 gives
                    // true, 0 gives false.
                    boolean readFlag = parcel.readInt() != 0 ? true : flag;
                    // Here the AppInfoParcel follows the flag, the order b_2.c0 writes.
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    list = ((MeasurementServiceImpl) this).c0(str, str2, readFlag, appInfoParcel);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 15:
                {
                    String str = parcel.readString();
                    String str2 = parcel.readString();
                    String str3 = parcel.readString();
                    ClassLoader classLoader = ParcelUtils.classLoader;
                    // Same flag decoding as code 14, but here the flag is the last field of the
                    // request.
                    boolean readFlag = parcel.readInt() != 0 ? true : flag;
                    list = ((MeasurementServiceImpl) this).s(str, str2, str3, readFlag);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 16:
                {
                    String str = parcel.readString();
                    String str2 = parcel.readString();
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    list = ((MeasurementServiceImpl) this).S(str, str2, appInfoParcel);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 17:
                {
                    String str = parcel.readString();
                    String str2 = parcel.readString();
                    String str3 = parcel.readString();
                    list = ((MeasurementServiceImpl) this).F(str, str2, str3);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 18:
                {
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    // Code 18 skips checkAppInfo; it only checks the app id and calls checkPackage
                    // with false.
                    k_2.e(appInfoParcel.appId);
                    impl.checkPackage(appInfoParcel.appId, false);
                    impl.schedule(new AppInfoTask(impl, appInfoParcel, 0));
                    break;
                }
            case 19:
                {
                    Bundle bundle = ParcelUtils.readTyped(parcel, Bundle.CREATOR);
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    MeasurementServiceImpl impl = (MeasurementServiceImpl) this;
                    impl.checkAppInfo(appInfoParcel);
                    String appId = appInfoParcel.appId;
                    Objects.requireNonNull(appId, "null reference");
                    // This ServiceTask is built from the app id and bundle, a different argument
                    // set from the ones codes 1, 2 and 5 use.
                    impl.schedule(new ServiceTask(impl, appId, bundle));
                    break;
                }
            case 20:
                {
                    // Only the AppInfoParcel is unpacked before the call goes to the
                    // implementation's t.
                    AppInfoParcel appInfoParcel = ParcelUtils.readTyped(parcel, AppInfoParcel.CREATOR);
                    ((MeasurementServiceImpl) this).t(appInfoParcel);
                    break;
                }
            default:
                // Codes missing from the switch, such as 3 and 8, are left unhandled and yield
                // false.
                return false;
        }
        // Reached only by cases that break, which are the calls without a result; the success
        // marker is their whole reply.
        reply.writeNoException();
        return true;
    }
}

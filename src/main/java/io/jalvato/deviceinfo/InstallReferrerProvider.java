/*
 * Reads install referrer details from the Install Referrer client, reaching the client through
 * reflection. It copies the click time, install begin time and referrer string into the shared
 * Tracker, sends them, and completes Futures.installReferrerFuture. The future is completed on
 * success, on a failure inside the callback, on a service disconnect, and on each of the four
 * reflection errors caught at setup, so code waiting on it is released in all those cases.
 */
package io.jalvato.deviceinfo;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import concurrent.Futures;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import tracking.Tracker;

import app.log.JalvaToLogger;

public class InstallReferrerProvider  {

    private static InstallReferrerProvider instance;
    private static Context context;

    public void setInstalledReferrer(final Context context) {

        try {
            // Builds the client as InstallReferrerClient.newBuilder(context).build(), looking up
            // each step by name.
            Class installReferrerClientClass = Class.forName("com.android.installreferrer.api.InstallReferrerClient");

            Method newBuilderMethod = installReferrerClientClass.getMethod("newBuilder",Context.class);
            final Object newBuilderObject = newBuilderMethod.invoke(null, context);

            Class installReferrerClientBuilderClass = newBuilderObject.getClass();
            Method build = installReferrerClientBuilderClass.getMethod("build");
            final Object installReferObject = build.invoke(newBuilderObject);

            // A dynamic proxy stands in for InstallReferrerStateListener. It dispatches on the
            // method name, and any other method call does nothing and returns null.
            InvocationHandler proxyHandler = new InvocationHandler(){
                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {

                    if(method.getName().equals("onInstallReferrerSetupFinished")){
                        try {
                            // Details are requested whatever response code the setup reports. If
                            // the request throws, the exception is logged and the future is still
                            // completed.
                            Method getInstallReferrerMethod = installReferrerClientClass.getMethod("getInstallReferrer");
                            Object referrerDetailsObject = getInstallReferrerMethod.invoke(installReferObject);

                            Method getReferrerClickTimestampSeconds = ReferrerDetails.class.getMethod("getReferrerClickTimestampSeconds");
                            Method getInstallBeginTimestampSeconds = ReferrerDetails.class.getMethod("getInstallBeginTimestampSeconds");
                            Method getInstallReferrer = ReferrerDetails.class.getMethod("getInstallReferrer");

                            Tracker.shared().set("ReferrerClickTimestampSeconds", getReferrerClickTimestampSeconds.invoke(referrerDetailsObject));
                            Tracker.shared().set("InstallBeginTimestampSeconds",getInstallBeginTimestampSeconds.invoke(referrerDetailsObject));
                            Tracker.shared().set("InstallReferrer",getInstallReferrer.invoke(referrerDetailsObject));
                            // send comes after all three set calls so that one send carries every
                            // referrer field.
                            Tracker.shared().send();

                            Futures.installReferrerFuture.complete();
                        } catch (Exception e) {
                            JalvaToLogger.warning("ReferrerDetails Remote Exception : " + e.toString());
                            Futures.installReferrerFuture.complete();
                        } finally {
                            try {
                                // endConnection runs in finally, so the connection is released
                                // whether reading the details succeeded or not. Its own errors are
                                // only logged.
                                installReferrerClientClass.getMethod("endConnection").invoke(installReferObject);
                            } catch (Exception e) {
                                JalvaToLogger.warning("endConnection Exception : " + e.toString());
                            }
                        }
                    }else  if(method.getName().equals("onInstallReferrerServiceDisconnected")){
                        JalvaToLogger.warning("onInstallReferrerServiceDisonnected");
                        // A disconnect completes the future without any referrer data, so waiters
                        // stop blocking.
                        Futures.installReferrerFuture.complete();
                    }

                    return null;
                }
            };

            // The proxy is created with the listener interface's class loader and implements only
            // that interface, so startConnection accepts it as a listener.
            Object connection = Proxy.newProxyInstance(
                    InstallReferrerStateListener.class.getClassLoader(),
                    new Class[] {InstallReferrerStateListener.class},
                    proxyHandler
            );

            // startConnection returns right away, and the outcome arrives later through the
            // proxy's callback methods.
            Method startConnectionMethod = installReferrerClientClass.getMethod("startConnection", InstallReferrerStateListener.class);
            startConnectionMethod.invoke(installReferObject,connection);

        }catch (ClassNotFoundException e) {
            JalvaToLogger.warning("ClassNotFoundException : " + e.toString());
            Futures.installReferrerFuture.complete();
        } catch (NoSuchMethodException e) {
            JalvaToLogger.warning("NoSuchMethodException : " + e.toString());
            Futures.installReferrerFuture.complete();
        } catch (IllegalAccessException e) {
            JalvaToLogger.warning("IllegalAccessException : " + e.toString());
            Futures.installReferrerFuture.complete();
        } catch (InvocationTargetException e) {
            JalvaToLogger.warning("InvocationTargetException : " + e.toString());
            Futures.installReferrerFuture.complete();
        }
    }
}

/*
 * Drives the Play Install Referrer client through reflection, so the library is needed only at run
 * time. A caller goes from newBuilder(context) to BuilderWrapper.build() to connect(handler).
 * connect turns the handler into a proxy for the library's state-listener interface and passes it
 * to startConnection, so listener callbacks arrive in the handler's invoke. wrappedClass and
 * wrappedObject come from ReflectiveWrapper, and each reflection failure on this path surfaces as
 * a ReflectiveException.
 */
package app.installreferrer;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import reflection.ReflectiveException;
import reflection.ReflectiveWrapper;

public class InstallReferrerClientWrapper extends ReflectiveWrapper {

    /**
     * Private, so instances come only from BuilderWrapper.build().
     */
    private InstallReferrerClientWrapper(@NonNull Object installReferrerClient) throws ReflectiveException {
        super(installReferrerClient);
    }

    @NonNull
    @Override
    public String getClassName() {
        return "com.android.installreferrer.api.InstallReferrerClient";
    }

    @NonNull
    public static BuilderWrapper newBuilder(@NonNull Context context) throws ReflectiveException {
        Class<?>[] argumentTypes = {Context.class};
        Object[] arguments = {context};
        try {
            Class<?> cls = Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            Method method = cls.getMethod("newBuilder", argumentTypes);
            // newBuilder is static, so it is invoked with a null receiver and the Context as its
            // only argument.
            Object builder = method.invoke(null, arguments);
            return new InstallReferrerClientWrapper.BuilderWrapper(builder);
        } catch (ClassNotFoundException exception) {
            // A missing library class, a missing method, denied access and an exception thrown by
            // the library itself are all rethrown the same way, so callers deal with one exception
            // type.
            throw new ReflectiveException(exception);
        } catch (NoSuchMethodException exception) {
            throw new ReflectiveException(exception);
        } catch (IllegalAccessException exception) {
            throw new ReflectiveException(exception);
        } catch (InvocationTargetException exception) {
            throw new ReflectiveException(exception);
        }
    }

    public void connect(@NonNull ReflectiveInvocationHandler handler) throws ReflectiveException {
        try {
            Class<?> cls = Class.forName("com.android.installreferrer.api.InstallReferrerStateListener");
            // The proxy is defined with this class's loader, which must be able to see the
            // listener interface. Every method the library calls on the proxy is routed to
            // handler.invoke.
            Object listener = Proxy.newProxyInstance(InstallReferrerClientWrapper.class.getClassLoader(), new Class<?>[]{cls}, handler);
            Class<?>[] argumentTypes = {cls};
            Object[] arguments = {listener};
            // startConnection is looked up by its declared parameter type, the listener interface,
            // not by the proxy's own generated class.
            Method method = wrappedClass.getMethod(
                    "startConnection",
                    argumentTypes
            );
            method.invoke(wrappedObject, arguments);
        } catch (ClassNotFoundException exception) {
            throw new ReflectiveException(exception);
        } catch (NoSuchMethodException exception) {
            throw new ReflectiveException(exception);
        } catch (IllegalAccessException exception) {
            throw new ReflectiveException(exception);
        } catch (InvocationTargetException exception) {
            throw new ReflectiveException(exception);
        }
    }

    public static class BuilderWrapper extends ReflectiveWrapper {

        private BuilderWrapper(@NonNull Object builder) throws ReflectiveException {
            super(builder);
        }

        @NonNull
        @Override
        public String getClassName() {
            return "com.android.installreferrer.api.InstallReferrerClient$Builder";
        }

        @NonNull
        public InstallReferrerClientWrapper build() throws ReflectiveException {
            try {
                // build takes no arguments, and its result goes straight into the private client
                // constructor, which can be reached only from here.
                Method method = wrappedClass.getMethod("build");
                Object installReferrer = method.invoke(wrappedObject);
                return new InstallReferrerClientWrapper(installReferrer);
            } catch (NoSuchMethodException exception) {
                throw new ReflectiveException(exception);
            } catch (IllegalAccessException exception) {
                throw new ReflectiveException(exception);
            } catch (InvocationTargetException exception) {
                throw new ReflectiveException(exception);
            }
        }
    }

}

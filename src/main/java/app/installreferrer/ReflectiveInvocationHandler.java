/*
 * Routes each call made on a dynamic proxy to a public method of the concrete subclass with the
 * same name, found by the runtime classes of the arguments.
 */
package app.installreferrer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ReflectiveInvocationHandler implements InvocationHandler {

    @Nullable
    @Override
    public Object invoke(@NonNull Object proxy, @NonNull Method method, @NonNull Object[] arguments) {
        try {
            Class<?> clazz = getClass();
            String name = method.getName();
            List<Class<?>> argumentTypeList = new ArrayList<>();
            // A null array, as for a call with no arguments, is treated as empty. A null argument
            // throws inside the try and is only printed.
            for (Object argument : arguments != null ? arguments : new Object[0]) {
                argumentTypeList.add(Objects.requireNonNull(argument).getClass());
            }
            Class<?>[] argumentTypes = argumentTypeList.toArray(new Class<?>[argumentTypeList.size()]);
            // getMethod matches parameter types exactly, so a handler method is found only if it
            // declares exactly the arguments' runtime classes.
            Method handlerMethod = clazz.getMethod(name, argumentTypes);
            handlerMethod.invoke(this, arguments);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The handler method's result is dropped, and null is returned for every call, failed ones
        // included.
        return null;
    }
}

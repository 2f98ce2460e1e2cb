package resources;

import java.lang.reflect.Method;

/**
 * Holds a reflectively resolved method, whether it was resolved, and the lock guarding both.
 */
public class ReflectionCache {
    /**
     * Read or write createFontMethod and methodResolved only while holding lock.
     */
    public static Method createFontMethod;
    public static boolean methodResolved = false;
    public static final Object lock = new Object();
}

/*
 * Reflection helpers that return null instead of throwing: expected lookup and invocation
 * exceptions are swallowed, any other Throwable goes to CrashShield.handleError, and a disabled
 * CrashShield state returns null at once. Callers find a class, look up a Method on it, then
 * invoke it.
 */
package billing;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import crash.CrashShield;

public final class ReflectionUtils {
    public static final ReflectionUtils INSTANCE = new ReflectionUtils();

    public static final Class<?> findClass(String className) {
        if (CrashShield.isDisabled(ReflectionUtils.class)) {
            return null;
        }
        try {
            Class<?> cls = null;
            try {
                // Class.forName also initializes the class and runs its static initializers; a
                // missing class leaves cls null.
                cls = Class.forName(className);
            } catch (ClassNotFoundException e) {
            }
            return cls;
        } catch (Throwable th) {
            CrashShield.handleError(th, ReflectionUtils.class);
            return null;
        }
    }

    public static final Class<?> loadClassFromContext(Context context, String className) {
        if (CrashShield.isDisabled(ReflectionUtils.class)) {
            return null;
        }
        try {
            // Looks up through the given context's class loader; unlike Class.forName, loadClass
            // does not run static initializers.
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = null;
            try {
                cls = classLoader.loadClass(className);
            } catch (ClassNotFoundException e) {
            }
            return cls;
        } catch (Throwable th) {
            CrashShield.handleError(th, ReflectionUtils.class);
            return null;
        }
    }

    public static final Method getDeclaredMethodSafely(Class<?> clazz, String methodName, Class<?>... args) {
        if (CrashShield.isDisabled(ReflectionUtils.class)) {
            return null;
        }
        try {
            Method method = null;
            try {
                // getDeclaredMethod finds methods of any access declared on clazz itself but not
                // inherited ones; the args array is copied before the lookup.
                method = clazz.getDeclaredMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException e) {
            }
            return method;
        } catch (Throwable th) {
            CrashShield.handleError(th, ReflectionUtils.class);
            return null;
        }
    }

    public static final Method getMethodSafely(Class<?> clazz, String methodName, Class<?>... args) {
        if (CrashShield.isDisabled(ReflectionUtils.class)) {
            return null;
        }
        try {
            Method method = null;
            try {
                // getMethod finds only public methods, inherited ones included.
                method = clazz.getMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException e) {
            }
            return method;
        } catch (Throwable th) {
            CrashShield.handleError(th, ReflectionUtils.class);
            return null;
        }
    }

    public static final Object invokeMethodSafely(Class<?> clazz, Method method, Object obj, Object... args) {
        if (CrashShield.isDisabled(ReflectionUtils.class)) {
            return null;
        }
        try {
            // A non-null obj of the wrong type throws ClassCastException here and lands in the
            // outer catch; a null obj is passed as is for static methods.
            Object target = obj != null ? clazz.cast(obj) : obj;
            try {
                return method.invoke(target, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Null is also what a void method or a method returning null gives, so callers
                // cannot tell failure from success by the value alone.
                return null;
            }
        } catch (Throwable th) {
            CrashShield.handleError(th, ReflectionUtils.class);
            return null;
        }
    }
}

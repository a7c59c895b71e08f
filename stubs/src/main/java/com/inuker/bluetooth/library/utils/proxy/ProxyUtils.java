// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): proxies whose calls run on the UI thread.
package com.inuker.bluetooth.library.utils.proxy;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    /** A proxy of the interface clazz that hands every call of object's methods to the UI thread. */
    @SuppressWarnings("unchecked")
    public static <T> T getUIProxy(Object object, Class<?> clazz) {
        return (T) proxy(clazz, () -> object);
    }

    /** As getUIProxy, holding object weakly: calls made after it is collected are dropped. */
    @SuppressWarnings("unchecked")
    public static <T> T getWeakUIProxy(Object object, Class<?> clazz) {
        WeakReference<Object> reference = new WeakReference<>(object);
        return (T) proxy(clazz, reference::get);
    }

    private interface Target {
        Object get();
    }

    private static Object proxy(Class<?> clazz, Target target) {
        return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(target.get(), args);
            }
            UI.post(() -> call(target.get(), method, args));
            return null;
        });
    }

    private static void call(Object object, Method method, Object[] args) {
        if (object == null) return;
        try {
            method.invoke(object, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}

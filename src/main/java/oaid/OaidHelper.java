package oaid;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Gets the OAID (the anonymous device identifier of China's Mobile Security Alliance) through the
 * alliance's MSA SDK ({@code com.bun.miitmdid}), when the app carries it. The SDK is looked up at
 * run time: without it the OAID is not available.
 */
public class OaidHelper {

    private static final String HELPER_CLASS = "com.bun.miitmdid.core.MdidSdkHelper";
    private static final String LISTENER_CLASS = "com.bun.miitmdid.interfaces.IIdentifierListener";

    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Class.forName(HELPER_CLASS);
            Class.forName(LISTENER_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void fetchOaid(Context context, final OaidSdkListener listener) {
        try {
            Class<?> helperClass = Class.forName(HELPER_CLASS);
            Class<?> listenerClass = Class.forName(LISTENER_CLASS);
            Object identifierListener = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                    new Class<?>[]{listenerClass}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // OnSupport(boolean isSupport, IdSupplier supplier)
                            if ("OnSupport".equals(method.getName()) && args != null && args.length == 2) {
                                deliver(args[1], listener);
                            }
                            return null;
                        }
                    });
            Method initSdk = helperClass.getMethod("InitSdk", Context.class, boolean.class, listenerClass);
            initSdk.invoke(null, context, true, identifierListener);
        } catch (Exception e) {
            listener.onOAIDGetError(e);
        }
    }

    private static void deliver(Object supplier, OaidSdkListener listener) {
        try {
            if (supplier == null) {
                listener.onOAIDGetError(new IllegalStateException("OAID not supported"));
                return;
            }
            Object oaid = supplier.getClass().getMethod("getOAID").invoke(supplier);
            listener.onOAIDGetComplete(oaid == null ? null : oaid.toString());
        } catch (Exception e) {
            listener.onOAIDGetError(e);
        }
    }
}

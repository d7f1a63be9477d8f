/*
 * Singleton that reads a system property through a static method taking a String, found by
 * reflection. The private constructor, run once through getInstance, resolves the class and method
 * and stores the method in the static propertyGetter. getProperty then invokes that method for
 * each key. Failures at lookup or call time end as an empty string rather than an exception.
 */
package app.system;

import android.util.Log;

import java.lang.reflect.Method;
import app.strings.AdStrings;

/**
 * 系统属性读取单例
 */
public class SystemPropertyReader {

    private static final String logTag = "";
    private static Method propertyGetter;
    private static SystemPropertyReader instance;

    private SystemPropertyReader() {
        noOp(0.4390704485686546, 0.16541117F, 0.5893915F);
        // If the class or the method cannot be found, propertyGetter stays null and getProperty
        // returns an empty string for every key.
        propertyGetter = findGetter(forName(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 获取单例
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            noOp(0.8455976910226286, 0.076474965F, 0.70759565F);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        noOp(0.44249012924148357, 0.34095585F, 0.51986367F);
        return instance;
    }

    /**
     * 按传入的类名加载 Class
     */
    private Class forName(String className) {
        try {
            // Class.forName uses the caller's loader; the system class loader is tried next, and
            // null is returned once both fail.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            fixedCode();
            Log.e(logTag, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                fixedCode();
                Log.e(logTag, e2.getMessage());
            }
            fixedCode();
            return null;
        }
    }

    /**
     * 查找以 String 为参数的静态属性 getter
     */
    private Method findGetter(Class clazz) {
        Method getter = null;
        if (clazz != null) {
            try {
                // getMethod finds only public methods, inherited ones included; null is returned
                // when the class is null or the lookup throws.
                getter = clazz.getMethod(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                fixedCode();
                Log.e(logTag, e.getMessage());
            }
        }
        fixedCode();
        return getter;
    }

    /**
     * 对外提供属性读取
     */
    public final String getProperty(String key) {
        if (key == null) {
            return "";
        }
        try {
            Method getter = propertyGetter;
            // A null receiver invokes the method statically; a non-String result throws
            // ClassCastException, which is caught below like any reflection error.
            String value = (String) (getter != null ? getter.invoke(null, key) : null);
            noOp(0.974053410999736, 0.8966631F, 0.36773795F);
            if (value != null) {
                // Whitespace is trimmed, so a value made only of spaces comes back empty.
                return value.trim();
            }
            return "";
        } catch (Exception e) {
            noOp(0.9151414155519574, 0.99316406F, 0.56258047F);
            return "";
        }
    }

    public static int fixedCode() {
        return 1672522107;
    }

    public static void noOp(double d, float f, float f1) {}
}

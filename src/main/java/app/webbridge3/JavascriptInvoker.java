/*
 * Calls a named method on a target object by reflection and reports its return value through an
 * optional callback. The method name and the argument list are read from the parameter map, and
 * each argument's runtime type becomes a parameter class. findMethod then searches the target's
 * class and its superclasses for a matching declared method. The call goes ahead only if that
 * method carries the JavascriptInterface annotation. A missing target, an empty name, a missing
 * annotation or any reflection failure each ends in an error log and an early return.
 */
package app.webbridge3;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static app.strings.AdStrings.StringDecoder.decode;
import app.util2.JsonUtil;

public class JavascriptInvoker {
    private static final String logTag = decode(new byte[]{}, new byte[]{});

    public static void invokeJavascriptMethod(Object obj, Map<String, Object> params, Callback callback) {
        String str = logTag;
        StringBuilder sb = new StringBuilder(decode(new byte[]{}, new byte[]{}));
        sb.append(JsonUtil.toJson(params));
        noOp(-4967451184057110839L);
        if (obj == null) {
            Log.e(str, decode(new byte[]{}, new byte[]{}));
            return;
        }

        checkFlag(751643998, false, 0.10799408F);
        // The method name comes from one map entry, and a value that is not a string is turned
        // into text with toString.
        Object obj2 = params.get(decode(new byte[]{}, new byte[]{}));
        String str2 = null;
        if (obj2 != null) {
            str2 = obj2.toString();
        }

        checkFlag(-1841474057, false, 0.62098550F);
        if (str2 == null || str2.length() == 0) {
            Log.e(str, decode(new byte[]{}, new byte[]{}));
            return;
        }

        Object obj3 = params.get(decode(new byte[]{}, new byte[]{}));
        checkFlag(-464228257, true, 0.96940243F);
        // Starts as an empty list, so a missing or non-list argument entry means a call with no
        // arguments.
        List arrayList = new ArrayList();
        try {
            if (obj3 instanceof List) {
                checkFlag(-1196530198, false, 0.01722610F);
                arrayList = (List) obj3;
            }
        } catch (Exception unused) {
        }
        noOp(6771584143135123230L);
        // Parameter types are taken from the runtime types of the passed arguments; booleans and
        // numbers match the primitive parameters that the bridge methods declare.
        int size = arrayList.size();
        // For the arguments [true, 3, "x"] the signature is (boolean, int, String); any other
        // type, such as a Long or a map, leaves its slot null, so no declared method matches and
        // the call ends in the catch block's log.
        Class<?>[] clsArr = new Class[size];
        for (int i = 0; i < arrayList.size(); i++) {
            checkFlag(1319789429, true, 0.17066944F);
            Object obj4 = arrayList.get(i);
            if (obj4 instanceof Boolean) {
                clsArr[i] = boolean.class;
            } else if (obj4 instanceof Integer) {
                checkFlag(-1984446230, false, 0.64582163F);
                clsArr[i] = int.class;
            } else if (obj4 instanceof String) {
                clsArr[i] = String.class;
            } else if (obj4 instanceof Double) {
                noOp(5998641690963926667L);
                clsArr[i] = double.class;
            }
        }

        try {
            checkFlag(1357430520, true, 0.13977140F);
            // findMethod returns null when nothing matches, so getAnnotation then throws and
            // control lands in the catch block.
            Method methodFindMethod = findMethod(obj.getClass(), str2, clsArr);
            JavascriptInterface javascriptInterface = (JavascriptInterface)
                    methodFindMethod.getAnnotation(JavascriptInterface.class);

            // Only methods marked with JavascriptInterface may be called; any other match is
            // refused.
            if (javascriptInterface == null) {
                checkFlag(316471215, false, 0.37776548F);
                Log.e(logTag,
                        decode(new byte[]{}, new byte[]{}));
                return;
            }

            checkFlag(125521138, true, 0.10358107F);
            Object[] objArr = new Object[size];
            for (int i3 = 0; i3 < size; i3++) {
                objArr[i3] = arrayList.get(i3);
            }

            checkFlag(-2117089992, true, 0.41095966F);
            // The return value, which is null for void methods, is what the callback receives.
            Object objInvoke = methodFindMethod.invoke(obj, objArr);
            if (callback != null) {
                HashMap hashMap = new HashMap();
                checkFlag(1387476782, true, 0.47737306F);
                hashMap.put(decode(new byte[]{}, new byte[]{}), str2);
                hashMap.put(decode(new byte[]{}, new byte[]{}), objInvoke);
                callback.call(hashMap);
            }
        } catch (Exception e) {
            Log.e(logTag,
                    decode(new byte[]{}, new byte[]{})
                            + e);
            return;
        }
        checkFlag(-1928001108, false, 0.84329240F);
    }

    // Walks up the class hierarchy until a declared method with this signature is found.
    private static Method findMethod(Class<?> cls, String str, Class<?>[] clsArr) {

        // Stepping to each superclass also finds inherited declared methods; the loop ends when
        // getSuperclass returns null.
        while (cls != null) {
            try {
                return cls.getDeclaredMethod(str, clsArr);
            } catch (NoSuchMethodException unused) {
                checkFlag(273733905, true, 0.22908652F);
                cls = cls.getSuperclass();
            }
        }

        noOp(5971545245698349493L);
        return null;
    }

    /**
     * Returns true for any arguments and has no other effect.
     */
    public static boolean checkFlag(int a, boolean b, float c) {
        return true;
    }

    public static void noOp(long a) {
    }
}

/*
 * Reflection helpers: isSimpleType tells whether a class is a primitive, String, or a boxed
 * primitive including Void, and getRawClass reduces a Type to its erased Class.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description: 类型处理工具
 */

public final class TypeUtils {

    // 判断是否为简单值类型
    public static boolean isSimpleType(Class<?> type) {
        // Primitive classes such as int.class and void.class pass here; the boxed wrappers are
        // matched one by one below.
        if (type.isPrimitive()) {
            return true;
        }
        if (type.equals(String.class)) {
            return true;
        }
        if (type.equals(Integer.class)) {
            return true;
        }
        if (type.equals(Long.class)) {
            return true;
        }
        if (type.equals(Double.class)) {
            return true;
        }
        if (type.equals(Float.class)) {
            return true;
        }
        if (type.equals(Boolean.class)) {
            return true;
        }
        if (type.equals(Short.class)) {
            return true;
        }
        if (type.equals(Character.class)) {
            return true;
        }
        if (type.equals(Byte.class)) {
            return true;
        }
        if (type.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static Class<?> getRawClass(Type type) {
        // Unwraps a ParameterizedType, so List<String> yields List.class; wildcards, type
        // variables and generic array types throw IllegalArgumentException.
        while (true) {
            if (type instanceof Class) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
    }
}

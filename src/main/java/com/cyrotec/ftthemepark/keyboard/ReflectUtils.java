/*
 * Reflection helpers that look up a field or method by name, starting at the object's runtime
 * class and walking the superclasses up to but excluding Object. Private members declared in a
 * parent are therefore found too. Failures are swallowed and come back as null or as no effect
 * rather than being thrown.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Returns the first declared field with that name, nearest class first, or null when none
     * exists below Object; target must not be null.
     */
    public static Field findField(Object target, String fieldName) {
        Class clazz = target.getClass();
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (Exception e) {

            }
        }
        return null;
    }

    /**
     * Parameter types must match the declared signature exactly, since getDeclaredMethod does not
     * apply widening or boxing; target must not be null.
     */
    public static Method findMethod(Object target, String methodName, Class<?>... parameterTypes) {
        Class clazz = target.getClass();
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {

            }
        }
        return null;
    }

    /**
     * A null result means either that no field was found or that the field holds null; the two
     * cases look the same to the caller.
     */
    public static Object getFieldValue(Object target, String fieldName) {
        if (target == null || TextUtils.isEmpty(fieldName)) return null;
        Class clazz = target.getClass();
        Field field;
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                // Any exception, including one from get, moves the search to the superclass
                // instead of ending it.
                field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (Exception e) {

            }
        }
        String message = "get field " + fieldName + " not found in " + target.getClass().getName();
        return null;
    }

    /**
     * A value of the wrong type makes set throw inside the loop, so the search moves upward and
     * the method returns with no signal.
     */
    public static void setFieldValue(Object target, String fieldName, Object value) {
        if (target == null || TextUtils.isEmpty(fieldName)) return;
        Class clazz = target.getClass();
        Field field;
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (Exception e) {

            }
        }
        String message = "set field " + fieldName + " not found in " + target.getClass().getName();
    }


    /**
     * Returns null both for void methods and after a printed failure, so callers cannot tell the
     * two apart.
     */
    public static Object invokeMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args) {
        Method method = findMethod(target, methodName, parameterTypes);
        if (method != null) {
            method.setAccessible(true);
            try {
                return method.invoke(target, args);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

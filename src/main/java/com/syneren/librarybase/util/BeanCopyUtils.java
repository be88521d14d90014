/*
 * Walks the source's class chain field by field, looks up a target field with the same name
 * anywhere in the target's class chain, and assigns the value when the types fit after boxing.
 * Reflection opens private fields as well; static fields on the source side and final fields on
 * the target side are skipped.
 */
package com.syneren.librarybase.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the values of the fields that two beans share by name and type (a primitive and its
 * wrapper count as one type), from source to target.
 */
public class BeanCopyUtils {
    public static final BeanCopyUtils INSTANCE = new BeanCopyUtils();

    private BeanCopyUtils() {
    }

    public void copyProperties(Object source, Object target) throws IllegalAccessException {
        // Inherited fields are copied too; the walk stops before Object.
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                if (Modifier.isStatic(from.getModifiers())) {
                    continue;
                }
                // The nearest declaration in the target's hierarchy wins.
                Field to = findField(target.getClass(), from.getName());
                // an int copies to an Integer and back (a null Integer leaves an int as it is)
                if (to != null && !Modifier.isFinal(to.getModifiers()) && boxed(to.getType()).isAssignableFrom(boxed(from.getType()))) {
                    // Needed so that private fields can be read and written.
                    from.setAccessible(true);
                    to.setAccessible(true);
                    // A null source value is written into a wrapper or reference field, so a
                    // target Integer becomes null. A target Number field also accepts an Integer,
                    // because assignability is tested on the boxed types.
                    if (from.get(source) != null || !to.getType().isPrimitive()) {
                        to.set(target, from.get(source));
                    }
                }
            }
        }
    }

    private static Class<?> boxed(Class<?> type) {
        // Wraps primitives and leaves other types as they are: int gives Integer, and String stays
        // String.
        return java.lang.invoke.MethodType.methodType(type).wrap().returnType();
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}

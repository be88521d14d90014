package com.syneren.librarybase.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the values of the fields that two beans share by name and type, from source to target.
 */
public class BeanCopyUtils {
    public static final BeanCopyUtils INSTANCE = new BeanCopyUtils();

    private BeanCopyUtils() {
    }

    public void copyProperties(Object source, Object target) throws IllegalAccessException {
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                if (Modifier.isStatic(from.getModifiers())) {
                    continue;
                }
                Field to = findField(target.getClass(), from.getName());
                if (to != null && !Modifier.isFinal(to.getModifiers()) && to.getType().isAssignableFrom(from.getType())) {
                    from.setAccessible(true);
                    to.setAccessible(true);
                    to.set(target, from.get(source));
                }
            }
        }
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

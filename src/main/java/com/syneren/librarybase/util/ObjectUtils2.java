/*
 * Singleton helper for emptiness checks. isEmpty treats as empty: null, zero-length character
 * sequences and arrays, and empty collections, maps, and Android sparse and array-map containers.
 * nullToEmpty builds on it to normalise strings.
 */
package com.syneren.librarybase.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtils2 {
    private static final ObjectUtils2 instance = new ObjectUtils2();

    private ObjectUtils2() {
    }

    public static ObjectUtils2 getInstance() {
        return instance;
    }

    /**
     * 处理null和"null"的情况
     *
     * @param value
     * @return
     */
    public String nullToEmpty(String value) {
        // null, "" and the literal text "null" all become "". Any other string, including " ", is
        // returned unchanged.
        if ("null".equals(value) || isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }


    /**
     * 检查对象是否为空(null、空字符串、空数组或空集合)
     *
     * @param obj 对象
     * @return true：为空<br>false：非空
     */
    public boolean isEmpty(final Object obj) {
        if (obj == null) return true;
        // Only zero length counts, so a whitespace-only string is not empty.
        if (obj instanceof CharSequence && obj.toString().length() == 0) return true;
        // Reflection handles primitive and object arrays alike.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) return true;
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) return true;
        if (obj instanceof Map && ((Map) obj).isEmpty()) return true;
        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty()) return true;
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) return true;
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) return true;
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) return true;
        if (obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) return true;
        if (obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) return true;
        // Any other non-null object, such as a number, ends here as not empty.
        return obj instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) obj).size() == 0;
    }
}

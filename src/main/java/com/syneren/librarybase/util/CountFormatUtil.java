/*
 * One static, stateless method turns a nullable count into display text.
 */
package com.syneren.librarybase.util;

/**
 * Short form of a count for display: below 10000 as is, from 10000 on in 万 with one decimal
 * (12345 -> "1.2万"); null as "0".
 */
public class CountFormatUtil {
    private CountFormatUtil() {
    }

    public static String format(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Taking the floor of tenths truncates instead of rounding: 19999 gives floor(19.999) =
        // 19, shown as 1.9万. Locale.ROOT keeps the dot as the decimal separator.
        return String.format(java.util.Locale.ROOT, "%.1f万", Math.floor(count / 1000.0) / 10);
    }
}

/*
 * Formats byte counts for display and measures or empties directories by walking them recursively.
 */
package me.andy.mvvmhabit.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件大小格式化与缓存清理
 */
public class FileSizeFormatter {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /**
     * 格式化文件大小，如 512B、1.50KB、2.00MB
     */
    public static String format(long size) {
        return formatSize(size);
    }

    /**
     * 格式化大小（字节）：under 1024 as whole bytes, above that in the largest unit that keeps
     * the value at least 1, with two decimals rounded half up.
     */
    public static String formatSize(double size) {
        if (size < 1024) {
            // Negative sizes print as 0B and fractions are cut, e.g. 512.7 gives 512B.
            return (long) Math.max(size, 0) + "B";
        }
        double value = size / 1024;
        int unit = 0;
        // 1536 gives 1.5 with unit 0, so 1.50KB; 3 * 1024^5 stops at the last unit as 3072.00TB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Double.toString keeps the short decimal form, so 1.005 rounds half up to 1.01 instead of
        // the binary expansion's 1.00.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }

    /**
     * 文件夹（或文件）大小，单位字节；不存在时为 0
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read; it then adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 清除应用缓存：内部缓存目录，以及外部存储可用时的外部缓存目录。The directories themselves
     * stay; only their contents are deleted.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir may still be null; deleteContents returns on null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // Runs after the recursive call because a directory can only be deleted once empty; a
            // file that cannot be deleted stays and the loop goes on.
            child.delete();
        }
    }
}

/*
 * Builds and prepares the app's file cache location, and deletes single files or whole directory
 * trees. getFileCachePath is the public entry. Below Android 10 it puts "YHKJ/FileCache/" under
 * external storage if that is mounted, or under the app files directory if not. From Android 10 on
 * it uses the app-specific external Documents directory. The preparation step treats a name
 * containing a dot as a file, which it deletes and recreates empty, and any other name as a
 * directory to create. deletePath hands off to deleteFile or to the recursive deleteDirectory;
 * each returns success as a boolean and logs the outcome.
 */
package com.syneren.librarybase.util;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import me.andy.mvvmhabit.base.BaseApplication;

import org.litepal.LitePalApplication;

/**
 * 文件缓存管理类
 */
public class FileCacheManager {
    private static final FileCacheManager instance = new FileCacheManager();
    /**
     * Overwritten on each spliceBaseDir call with the base directory chosen there.
     */
    private String cachePath = ""; //缓存路径

    private FileCacheManager() {
    }

    public static FileCacheManager getInstance() {
        return instance;
    }

    //获取sd卡根目录"/"路径
    private String spliceBaseDir() {
        // Both base paths end with "/" so a relative cache name can be appended directly.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //如果存在存储卡，使用存储卡根目录
            cachePath = Environment.getExternalStorageDirectory() + "/";

        } else {
            //否则使用应用内部的files目录
            cachePath = BaseApplication.getInstance().getFilesDir() + "/";
        }

        return cachePath;
    }

    /**
     * fileName is a path relative to the base. A name containing "." is handled as a file and
     * anything else as a directory.
     */
    private String spliceCacheDir(String fileName) {
        // API 29 (Android 10) is where the path moves from the shared storage root to the
        // app-specific directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String dirPath = spliceBaseDir() + fileName;
            File file = new File(dirPath);
            if (fileName.contains(".")) {
                // An existing file is deleted first so the caller always gets an empty file. A
                // createNewFile failure is only logged, and the path is still returned.
                if (file.exists()) {
                    //先删除重新创建
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("TAG", e.getMessage());
                }
            } else {
                if (!file.exists()) {//判断文件目录是否存在
                    // mkdir creates only the last level and mkdirs then builds any missing
                    // parents. Success is logged if either call leaves a directory, because mkdirs
                    // returns false when mkdir already made it.
                    file.mkdir();
                    boolean isDir = file.isDirectory();//判断是否是文件夹
                    boolean result = file.mkdirs();
                    if (isDir || result) {
                        me.andy.mvvmhabit.util.LogUtils.log("创建文件夹成功----->" + file.getAbsolutePath());
                    } else {
                        me.andy.mvvmhabit.util.LogUtils.log("创建文件夹失败");
                    }
                } else {
                    me.andy.mvvmhabit.util.LogUtils.log("文件夹已存在----->" + file.getAbsolutePath());
                }
            }
            return dirPath;
        } else {
            return spliceSAFCacheDor(fileName);
        }
    }

    //获取文件缓存路径
    public String getFileCachePath() {

        // This name has no dot, so the directory branch is taken and the returned path ends in
        // "/".
        return spliceCacheDir("YHKJ/FileCache/");
    }

    private String spliceSAFCacheDor(String fileName) {
        // The path is fixed to YHKJ/FileCache/ under the Documents folder; fileName only chooses
        // between the file branch and the directory branch.
        String dirPath = LitePalApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + "YHKJ/FileCache/";
        File file = new File(dirPath);
        if (fileName.contains(".")) {
            if (file.exists()) {
                //先删除重新创建
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("TAG", e.getMessage());
            }
        } else {
            if (!file.exists()) {//判断文件目录是否存在
                file.mkdir();
                boolean isDir = file.isDirectory();//判断是否是文件夹
                boolean result = file.mkdirs();
                if (isDir || result) {
                    me.andy.mvvmhabit.util.LogUtils.log("创建文件夹成功----->" + file.getAbsolutePath());
                } else {
                    me.andy.mvvmhabit.util.LogUtils.log("创建文件夹失败");
                }
            } else {
                me.andy.mvvmhabit.util.LogUtils.log("文件夹已存在----->" + file.getAbsolutePath());
            }
        }
        return dirPath;
    }

    // 删除文件夹和文件夹里面的文件
    public boolean deletePath(String pPath) {
        // Returns false without deleting anything when nothing exists at the path.
        File dirFile = new File(pPath);
        if (!dirFile.exists()) {
            me.andy.mvvmhabit.util.LogUtils.log("删除文件失败：" + pPath + "不存在！");
            return false;
        }
        if (dirFile.isFile()) {
            return deleteFile(pPath);
        } else {
            return deleteDirectory(pPath);
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param sPath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public boolean deleteDirectory(String sPath) {
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            me.andy.mvvmhabit.util.LogUtils.log("删除目录：" + sPath + "不存在！");
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null on I/O error; isEmpty treats null and an empty array alike and
        // skips the loop.
        if (!ObjectUtils2.getInstance().isEmpty(files)) {
            // Children are removed depth-first. The first failure stops the loop, later entries
            // are left in place, and the directory itself is then not deleted.
            for (int i = 0; i < files.length; i++) {
                //删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } //删除子目录
                else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
        }

        if (!flag) {
            me.andy.mvvmhabit.util.LogUtils.log("删除目录失败！");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            me.andy.mvvmhabit.util.LogUtils.log("删除目录" + sPath + "成功！");
            return true;
        } else {
            return false;
        }

    }


    /**
     * 删除单个文件
     *
     * @param sPath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public boolean deleteFile(String sPath) {
        // Only regular files are deleted here. A directory path or a missing path logs 不存在 and
        // returns false.
        File file = new File(sPath);
        //如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                me.andy.mvvmhabit.util.LogUtils.log("删除单个文件：" + sPath + "成功！");
                return true;
            } else {
                me.andy.mvvmhabit.util.LogUtils.log("删除单个文件：" + sPath + "失败！");
                return false;
            }
        } else {
            me.andy.mvvmhabit.util.LogUtils.log("删除单个文件：" + sPath + "不存在！");
            return false;
        }
    }
}

/*
 * Lists an item's attachments by name and downloads one when its row is tapped. Each tap builds a
 * Runnable for that row's URL and runs it through OkGo's HttpUtils. The Runnable asks for storage
 * permission, checks that the file name stays inside the cache directory, then downloads into that
 * directory. OkGo's FileCallback drives a progress dialog in a fixed order: onStart creates it,
 * downloadProgress updates it, and onSuccess or onError dismisses it. On success, the saved file's
 * absolute path is routed to a viewer screen.
 */
package com.syneren.model_explore.ui.adapter

import android.Manifest
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.syneren.librarybase.net.entity.explore.ApplicationContentManageInfoEntity.ApplicationAppendixVOSBean
import com.syneren.librarybase.util.FileCacheManager
import com.syneren.librarybase.util.ToastHelper
import com.syneren.model_explore.R
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.util.LogUtils
import java.io.File
import java.io.IOException

class AppendixAdapter(var activity: FragmentActivity,layoutId: Int, data: MutableList<ApplicationAppendixVOSBean>) :
    BaseQuickAdapter<ApplicationAppendixVOSBean, BaseViewHolder>(layoutId,data){
    /**
     * The click listener is set again on every bind, so it always captures the item currently
     * shown in this recycled row.
     */
    override fun convert(helper: BaseViewHolder?, item: ApplicationAppendixVOSBean?) {

        helper?.setText(R.id.ia_name_tv,item?.appendixName)

        helper?.itemView?.setOnClickListener {
            // A task is only built when both the item and its URL are present. Otherwise null is
            // handed on.
            val appendixDownloadTask = if (item != null && item.appendixUrl != null) {
                AppendixDownloadTask(item.appendixUrl, item.appendixName, activity)
            } else {
                null
            }
            HttpUtils.runOnUiThread(appendixDownloadTask)
        }

    }


    /**
     * Asks for storage permission, then downloads the attachment into the file cache path under
     * its own name (without one, FileCallback takes the URL's last segment) and opens the result.
     */
    private class AppendixDownloadTask(private val url: String, val fileName: String?, var activity: FragmentActivity) : Runnable {
        /**
         * The try covers only what runs while the permission request is being set up. Code in the
         * subscriber or download callbacks that runs later is outside it.
         */
        override fun run() {
            try {
                // The subscription is registered with RxSubscriptions so it can be disposed with the
                // others instead of outliving the screen.
                RxSubscriptions.add(
                    RxPermissions(activity)
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // The subscriber receives a single combined result. It is true only
                            // when both storage permissions are granted.
                            LogUtils.log(fileName)

                            // The same path is used for the containment check and as the download
                            // directory, so the location that was checked is the one written.
                            val cachePath = FileCacheManager.getInstance().fileCachePath
                            // A null name skips the check, because FileCallback then picks the
                            // name itself. A name like "../a.pdf" resolves outside the cache, so
                            // it stops here with the error toast.
                            if (fileName != null && !isInside(cachePath, fileName)) {
                                ToastHelper.showToast(activity, "下载文件出错")
                                return@subscribe
                            }

                            // `this` inside the subscribe lambda is the enclosing task, so the
                            // request is tagged with the task instance.
                            OkGo.get<File>(url)
                                .tag(this)
                                .execute(object : FileCallback(cachePath, fileName) {
                                    // Created in onStart and read by every later callback, so
                                    // those callbacks rely on onStart having run first.
                                    private var progressDialog: ProgressDialog? = null
                                    private var filePath: String? = null
                                    override fun onSuccess(response: Response<File?>) {
                                        ToastHelper.showToast(activity, "下载成功")
                                        progressDialog!!.dismiss()
                                        // The downloaded file's absolute path is the only value
                                        // passed to the routed screen, under the "path" key.
                                        filePath = response.body()!!.absolutePath
                                        ARouter.getInstance()
                                            .build("/library_x5/OpenFailActivity")
                                            .withString(
                                                "path",
                                                filePath
                                            )
                                            .navigation()

                                    }

                                    // Logs the request's exception and closes the dialog opened in
                                    // onStart.
                                    override fun onError(response: Response<File?>) {
                                        super.onError(response)
                                        LogUtils.log(response.exception)
                                        ToastHelper.showToast(activity, "下载文件出错")
                                        progressDialog!!.dismiss()
                                    }

                                    override fun onStart(request: Request<File?, out Request<Any?, Request<*, *>>?>) {
                                        super.onStart(request)
                                        progressDialog = ProgressDialog(activity)
                                        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                                        progressDialog!!.setTitle("下载提示")
                                        progressDialog!!.setMessage("当前下载进度:")
                                        progressDialog!!.setCancelable(true)
                                        progressDialog!!.show()

                                        // The maximum of 100 matches the fraction-times-100
                                        // scaling in downloadProgress.
                                        progressDialog!!.max=100
                                    }

                                    override fun downloadProgress(progress: Progress) {
                                        super.downloadProgress(progress)
                                        val rate = progress.fraction
                                        LogUtils.log(
                                            "文件下载的进度--->$rate"
                                        )
                                        LogUtils.log(
                                            progress.totalSize
                                        )
                                        // The fraction runs from 0 to 1. For example, 0.375
                                        // becomes 37.5 and is truncated to 37.
                                        progressDialog!!.progress=(rate * 100).toInt()
                                    }

                                    // Adds nothing beyond the superclass call. Dialog cleanup is
                                    // done in onSuccess and onError.
                                    override fun onFinish() {
                                        super.onFinish()

                                    }
                                })
                        } else {
                            ToastHelper.showToast(activity, "权限获取失败")
                        }
                    }
                )
            } catch (e: Exception) {
                LogUtils.log(
                    e
                )
                ToastHelper.showToast(activity, "下载文件出错")
            }
        }

        /**
         * Canonicalization resolves ".." and symlinks before comparing. For dir /data/cache,
         * "a/b.pdf" gives /data/cache/a/b.pdf and passes, while "../x" gives /data/x and fails. An
         * empty name resolves to the base itself, which lacks the trailing separator, so it fails
         * too.
         */
        private fun isInside(dir: String, name: String): Boolean {
            return try {
                val base = File(dir).canonicalFile
                // The appended separator stops a sibling such as /data/cache2 from matching the
                // prefix /data/cache.
                File(base, name).canonicalPath.startsWith(base.path + File.separator)
            } catch (e: IOException) {
                // If the path cannot be resolved, the name is treated as outside the directory.
                false
            }
        }
    }

}

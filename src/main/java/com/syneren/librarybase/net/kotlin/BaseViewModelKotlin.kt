/*
 * Runs suspend API calls for view models and sorts each response by its code into a LiveData
 * update, a jump to login, or error reporting, and it manages one shared loading dialog. In
 * launch, the request runs on the IO dispatcher, then switches to Main to publish the result and
 * stop any SmartRefreshLayout refresh. Afterwards, runCatching closes the dialog whether the call
 * succeeded or threw. The dialog and its context are shared by showDialog and dismissDialog, and
 * launch closes the dialog but never opens one.
 */
package com.syneren.librarybase.net.kotlin

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.syneren.librarybase.net.entity.SuccessEntity
import com.syneren.librarybase.util.ActivityRouter

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.andy.mvvmhabit.base.BaseModel
import me.andy.mvvmhabit.base.BaseViewModel
import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.util.LoadingDialogBuilder
import me.andy.mvvmhabit.util.LogUtils

import org.litepal.LitePalApplication

import com.luck.picture.lib.tools.ToastUtils

open class BaseViewModelKotlin(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Null until the first showDialog call, then holds the most recently built dialog.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Held weakly so the dialog's context is not kept alive, and compared by identity to decide
     * whether to reuse the dialog.
     */
    private var dialogContext: WeakReference<Context>? = null
    val httpUtil by lazy { HttpUtil.getInstance() }
    private var errorData = MutableLiveData<ErrorResult>()


    /**
     * Copies the code and message into a new ErrorResult before publishing it.
     */
    private fun error(errorResult: ErrorResult) {
        showError(ErrorResult(errorResult.code, errorResult.message))
    }



    /**
     * 请重新登录
     * @param content
     */
    private fun reLogin(content: String) {
        // The content argument is not used; the login screen shows its re-login prompt.
        SPUtils.getInstance().put("reLogin", true)
        // The flag is written before navigating so it is already stored when the login screen
        // opens.
        ActivityRouter.navigateToLogin()
    }

    /**
     * 统一返回错误值
     *
     * @param error       异常类
     */
    private fun showError(error: ErrorResult) {
        // Setting value must happen on the main thread, which launch ensures by calling this from
        // its Main block.
        errorData.value = error
    }





    /**
     * 关闭对话框
     */
    override fun dismissDialog() {
        LogUtils.log(dialog)
        // Does nothing when no dialog was ever built or it is already closed, so launch can call
        // this on every outcome.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }


    /**
     * For example, code "40001" puts content into liveData, "30006" goes to login, and any other
     * code such as "50000" publishes an error, posts to RxBus and shows a toast.
     */
    fun <T> launch(
        api: suspend CoroutineScope.() -> SuccessEntity<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        smartRefreshLayout: SmartRefreshLayout? = null
    ) {
        // viewModelScope cancels this job when the view model is cleared.
        viewModelScope.launch {
            // Catches anything thrown by api or by the Main block, including cancellation.
            runCatching {
                withContext(Dispatchers.IO) {
                    //请求接口
                    var result = api()
                    //回主线程更新数据 接下来的代码已经运行在主线程中了
                    withContext(Dispatchers.Main) {
                        when (result.code) {
                            "40001" -> {
                                liveData.value = result.content
                            }
                            "20006","30006","30007"->
                            {
                                reLogin(result.getMessage())
                            }
                            else->
                            {
                                error(ErrorResult(result.code, result.message))
                                RxBus.getDefault().post("请求失败")
                                ToastUtils.s(
                                    LitePalApplication.getContext(),
                                    result.message
                                )
                            }
                        }
                        // Both finish calls run whichever of refresh or load-more started the
                        // request.
                        smartRefreshLayout?.let {
                                    smartRefreshLayout.finishRefresh()
                                    smartRefreshLayout.finishLoadMore()
                            }
                    }
                }
            }.onSuccess {
                // Reached whenever nothing was thrown, even for error codes.
                dismissDialog()
            }.onFailure { e ->
                dismissDialog()
                // On the JVM, coroutine cancellation throws this CancellationException type, so a
                // cancelled request is only logged.
                when (e) {
                    //忽略cancel异常
                    is CancellationException -> {
                        LogUtils.log(e)
                    }
                    else -> {
                        RxBus.getDefault().post("请求失败")
                        ConnectionUtil.handleException(e)

                    }
                }
                // Repeated here because a throw skips the finish calls inside the Main block.
                smartRefreshLayout?.let {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * 显示对话框
     */
    fun showDialog(context: Context, title: String?) {
        // Failures while building or showing the dialog are logged instead of thrown.
        try {
            // Reuses the existing dialog for the same context, so a later title argument is ignored once one exists.
            if (dialog != null && dialogContext?.get() === context) {
                dialog!!.show()
            } else {
                dialog = LoadingDialogBuilder.buildDialog(context, title, true).show()
                dialogContext = WeakReference(context)
            }
        } catch (e: Exception) {
            LogUtils.log(e.toString())
        }
    }

}

/*
 * Is given, through whichever constructor fits, the objects it must settle; any of them may be
 * absent, and settle skips those. A value and an error both settle first and then route: onNext by
 * the BaseEntity code, onError by the exception type through setErrorText. Subclasses supply
 * onSuccess and may override onFail, onException or setErrorText to change what the user sees.
 */
package com.syneren.librarybase.net;

import android.net.ParseException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.net.entity.BaseEntity;
import com.syneren.librarybase.util.ActivityRouter;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;
import retrofit2.HttpException;

/**
 * Observer of a server call: an answer with code RequestCodeUtil.SUCCESS goes to onSuccess, one
 * with an expired or replaced session sends the user to login, any other code goes to onFail; a
 * call that fails before an answer goes to onError, which names the reason to onException. The
 * views and view model it is given are settled when the call ends: refresh finished, shimmer
 * hidden, loading dialog dismissed, error shown in the empty page.
 */
public abstract class DefaultObserver<T> implements Observer<T> {
    /**
     * The owner's list; each subscription is added to it so the owner can dispose it later.
     */
    private List<Disposable> disposables;
    private BaseViewModel viewModel;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private ShimmerRecyclerView shimmerView;

    public DefaultObserver() {
    }

    public DefaultObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public DefaultObserver(List<Disposable> disposables) {
        this.disposables = disposables;
    }

    public DefaultObserver(List<Disposable> disposables, BaseViewModel viewModel) {
        this.disposables = disposables;
        this.viewModel = viewModel;
    }

    public DefaultObserver(BaseViewModel viewModel, EmptyLayout emptyLayout) {
        this.viewModel = viewModel;
        this.emptyLayout = emptyLayout;
    }

    public DefaultObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public DefaultObserver(SmartRefreshLayout refreshLayout, EmptyLayout emptyLayout) {
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

    public DefaultObserver(SmartRefreshLayout refreshLayout, BaseViewModel viewModel, EmptyLayout emptyLayout) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
        this.emptyLayout = emptyLayout;
    }

    public DefaultObserver(ShimmerRecyclerView shimmerView) {
        this.shimmerView = shimmerView;
    }

    public DefaultObserver(ShimmerRecyclerView shimmerView, SmartRefreshLayout refreshLayout, EmptyLayout emptyLayout) {
        this.shimmerView = shimmerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Without a list, the subscription is not tracked.
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(T response) {
        // Settled before routing, so a handler that starts another call or navigates finds the
        // views already reset.
        settle();
        if (response instanceof BaseEntity) {
            String code = ((BaseEntity) response).getCode();
            if (RequestCodeUtil.SUCCESS.equals(code)) {
                onSuccess(response);
            } else if (RequestCodeUtil.USER_AUTHENTICATION_FAILURE_CODE.equals(code)
                    || RequestCodeUtil.USER_CHANGE_EQUIPMENT_FAILURE_CODE.equals(code)
                    || RequestCodeUtil.REFRESH_TOKEN_INVALID_CODE.equals(code)) {
                ToastUtils.showShort(((BaseEntity) response).getMessage());
                SPUtils.getInstance().put("reLogin", true);
                ActivityRouter.onLoadFailed();
            } else {
                onFail(response);
            }
        } else {
            // A response that is not a BaseEntity carries no code and counts as success.
            onSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        settle();
        LogUtils.log(e.toString());
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onComplete() {
    }

    private void settle() {
        if (viewModel != null) {
            viewModel.dismissDialog();
        }
        if (refreshLayout != null) {
            // Both finish calls run, because the observer cannot tell a refresh from a load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (shimmerView != null) {
            shimmerView.hideShimmerAdapter();
        }
    }

    public abstract void onSuccess(T response);

    /**
     * The server answered with an error code: its message is shown.
     */
    public void onFail(T response) {
        String message = response instanceof BaseEntity ? ((BaseEntity) response).getMessage() : null;
        // A null or empty message shows nothing.
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * The call failed before the server answered.
     */
    public void onException(ExceptionReason reason) {
        String text = setErrorText(reason);
        // With an empty page, the error replaces the list; otherwise it is shown as a toast.
        if (emptyLayout != null) {
            emptyLayout.showError(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /**
     * Maps each reason to its message; a subclass can override this to change the wording, and
     * UNKNOWN_ERROR takes the default branch.
     */
    public String setErrorText(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                return "网络连接失败,请检查网络";
            case CONNECT_TIMEOUT:
                return "连接超时,请稍后再试";
            case BAD_NETWORK:
                return "服务器异常";
            case PARSE_ERROR:
                return "解析服务器响应数据失败";
            default:
                return "未知错误";
        }
    }

    public enum ExceptionReason {
        /** The server answered with an HTTP error. */
        BAD_NETWORK,
        /** No connection could be made. */
        CONNECT_ERROR,
        /**
         * Any InterruptedIOException, which includes socket timeouts.
         */
        CONNECT_TIMEOUT,
        /** The answer could not be read. */
        PARSE_ERROR,
        /**
         * Any other throwable.
         */
        UNKNOWN_ERROR,
    }
}

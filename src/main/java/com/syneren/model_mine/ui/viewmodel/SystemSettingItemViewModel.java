/*
 * Backs one row of the system settings list, built from a SwappedPair whose first value is the
 * title and second a route path. The cache-cleanup row, titled 空间清理, does three things when built.
 * It measures Glide's photo cache plus the app file cache, shows the formatted size, and
 * subscribes to String events on the RxBus. When a String equal to its confirm prompt arrives, it
 * deletes the caches and resets the shown size. That subscription stays registered until
 * unsubscribe is called, which the parent view model does in onDestroy. Clicks open that prompt, a
 * password-change page chosen by AUTH_SOURCE, or the row's route.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.syneren.librarybase.enumerate.AuthTypeEnum;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopupNoTitle;
import com.syneren.librarybase.util.FileCacheManager;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.library_x5.cache.WebCacheCleaner;
import com.syneren.model_mine.ui.bean.SwappedPair;

import java.io.File;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.base.ItemViewModel;

import org.litepal.LitePalApplication;

public class SystemSettingItemViewModel extends ItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Integer> arrowVisibility;
    public ObservableField<Integer> valueVisibility;
    public ObservableField<String> cacheSize;
    private String cacheSizeText;
    private long cacheBytes;
    private SwappedPair item;
    private io.reactivex.disposables.Disposable subscription;

    public BindingCommand clickCommand = new BindingCommand<>(this::onItemClick);

    public SystemSettingItemViewModel(@NonNull BaseViewModel viewModel, SwappedPair item) {
        super(viewModel);
        arrowVisibility = new ObservableField<>(View.VISIBLE);
        valueVisibility = new ObservableField<>(View.VISIBLE);
        cacheSize = new ObservableField<>("");
        this.item = item;
        title.set(item.getFirst());

        if ("空间清理".equals(item.getFirst())) {
            File appCacheDir = Glide.getPhotoCacheDir(BaseApplication.getInstance().getBaseContext());
            File filecacheDir = new File(FileCacheManager.getInstance().getFileCachePath());

            // Total bytes are the sum of the two folder sizes, measured once here; the text is not
            // refreshed until a clear resets it.
            cacheBytes = me.andy.mvvmhabit.utils.FileSizeFormatter.getFolderSize(appCacheDir) + me.andy.mvvmhabit.utils.FileSizeFormatter.getFolderSize(filecacheDir);
            cacheSizeText = me.andy.mvvmhabit.utils.FileSizeFormatter.formatSize(cacheBytes);
            cacheSize.set(cacheSizeText);
            // 收到确认弹窗的消息后清理缓存
            me.andy.mvvmhabit.bus.RxSubscriptions.add(subscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class).subscribe(message -> {
                clearCache(message);
            }));
        }
        // An empty title marks the separator row, which hides the arrow and shows the value view;
        // every titled row shows the arrow and hides the value view.
        if (TextUtils.isEmpty(item.getFirst())) {
            arrowVisibility.set(View.GONE);
            valueVisibility.set(View.VISIBLE);
        } else {
            arrowVisibility.set(View.VISIBLE);
            valueVisibility.set(View.GONE);
        }
    }

    private void clearCache(String message) throws Exception {
        //确定清除缓存
        if ("确定要清除缓存？".equals(message)) {
            FileCacheManager.getInstance().deletePath(FileCacheManager.getInstance().getFileCachePath());
            me.andy.mvvmhabit.utils.FileSizeFormatter.clearAllCache(BaseApplication.getInstance().getBaseContext());

            // The size is reset to the formatted value of zero instead of measuring the folders
            // again.
            cacheSizeText = me.andy.mvvmhabit.utils.FileSizeFormatter.formatSize(0.0);
            cacheSize.set(cacheSizeText);

            // 清除h5缓存
            WebCacheCleaner.clear();
            //清理图片缓存
            PictureFileUtils.deleteAllCacheDirFile(LitePalApplication.getContext());
        }
    }

    /**
     * Ends the cache row's bus subscription; the settings screen calls it when it goes away.
     */
    void unsubscribe() {
        me.andy.mvvmhabit.bus.RxSubscriptions.remove(subscription);
    }

    private void onItemClick() {
        //跳转
        if ("空间清理".equals(item.getFirst())) {
            new ChoiceTipsPopupNoTitle(BaseApplication.getInstance().getBaseContext(), "确定要清除缓存？").showPopupWindow();
        } else if ("修改密码".equals(item.getFirst())) {
            // 如果登录模式是非登录CAS需要调转到app自己的修改密码  其他跳转到对应的auth页面的changePassword
            if (AuthTypeEnum.NONE.getCode().equals(SPUtils.getInstance().getString("AUTH_SOURCE"))) {
                ARouter.getInstance().build(item.getSecond()).navigation(); // 本地 修改密码
            } else {
                // auth的页面
                WebNavigator.getInstance().openWebPage(SPUtils.getInstance().getString("CHANGE_PASSWORD_URL"));
            }
        } else {
            // Rows with an empty route, such as the separator, do nothing on click.
            if (ObjectUtils.isNotEmpty(item.getSecond())) {
                ARouter.getInstance().build(item.getSecond()).navigation();
            }
        }
    }
}

/*
 * Lists files on disk, showing each file's name and a line with its last-modified time and size,
 * labelled as download time.
 */
package com.syneren.model_mine.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.model_mine.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.andy.mvvmhabit.utils.FileSizeFormatter;

public class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public FileAdapter(int layoutResId, @Nullable List<File> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        helper.setText(R.id.ifm_tv, item.getName());
        long time = item.lastModified();
        // The modified time is first rendered as yyyy-MM-dd HH:mm:ss text, and that text then goes
        // through DateFormatter.formatTime. The size is the byte length run through
        // FileSizeFormatter.
        helper.setText(R.id.ifm_tv1, String.format("下载时间：%s  大小：%s", DateFormatter.getInstance().formatTime(formatDate(time, "yyyy-MM-dd HH:mm:ss")), FileSizeFormatter.format(item.length())));

    }

    /**
     * Formats epoch milliseconds with the given pattern, using Chinese locale rules and the
     * device's default time zone. For example, 0 with yyyy-MM-dd gives 1970-01-01 when the zone is
     * UTC.
     */
    public static String formatDate(long date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(date));
    }

}

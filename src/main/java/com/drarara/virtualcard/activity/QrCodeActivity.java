/*
 * Shows a string as a full-screen QR code and lets other components replace it while the screen is
 * open. The first value arrives as the "code" extra of the launching intent. Later values arrive
 * as local broadcasts with action "action_qr_code" carrying the same extra. Each value is drawn by
 * showQrCode. The screen runs at full brightness, and a tap on the image closes it.
 */
package com.drarara.virtualcard.activity;

import app.core.base.prefs.Prefs;
import app.ui.activity.SecureBaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.drarara.virtualcard.R;

import me.andy.mvvmhabit.util.AppContextHolder;
import me.andy.mvvmhabit.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class QrCodeActivity extends SecureBaseActivity {
    /**
     * Created and registered in onCreate; onDestroy unregisters it only when it is non-null.
     */
    public BroadcastReceiver codeReceiver;
    public ImageView qrCodeView;

    /**
     * The caller's string goes under the "code" extra, which onCreate reads back for the first
     * render.
     */
    public static void start(Context context, String qrCode) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("code", qrCode);
        context.startActivity(intent);
    }

    /**
     * Static bridge so the anonymous receiver can redraw through the activity it was built in.
     */
    public static void updateQrCode(QrCodeActivity qrCodeActivity, String code) {
        qrCodeActivity.showQrCode(code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_card_activity_qr_code);
        // Changing a copy of the window attributes has no effect until it is passed back to
        // setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //屏幕亮度调到最高
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(layoutParams);
        addSecureFlag();

        // The view must be assigned before the first showQrCode call below, since showQrCode draws
        // into it.
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        qrCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra gives null here; showQrCode catches the resulting encode failure, so
        // nothing is drawn.
        String code = this.getIntent().getStringExtra("code");
        //更新二维码
        showQrCode(code);
        //注册刷新二维码广播接收器
        codeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("code");
                updateQrCode(QrCodeActivity.this, code);
            }
        };
        // The broadcast's "code" extra reuses the same key as the launch intent, so both paths
        // feed showQrCode the same way.
        IntentFilter getCodeFilter;
        getCodeFilter = new IntentFilter();
        getCodeFilter.addAction("action_qr_code");
        LocalBroadcastManager.getInstance(this).registerReceiver(codeReceiver, getCodeFilter);
    }

    public void onClickBack(View view) {
        finish();
    }


    @Override
    public void onDestroy() {
        // Unregistering in a try means a failure is only printed and never escapes onDestroy.
        super.onDestroy();
        try {
            if (codeReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(codeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //生成二维码
    public final void showQrCode(String code) {
        // Skips rendering once the activity is closing, for example when a broadcast arrives after
        // finish().
        if (isFinishing()) {
            return;
        }

        try {
            LogUtils.log("code updated");

            //设置二维码的大小
            int windowWidth = AppContextHolder.getAppContext().getResources().getDisplayMetrics().widthPixels;
            // The requested side is four fifths of the screen width, so a 1080-pixel-wide screen
            // asks for 864 by 864.
            windowWidth = windowWidth * 4 / 5;

            //设置二维码的颜色
            int qrColor = Prefs.getInstance().getQrColor();

            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            // Keeps the quiet-zone border to one module so more of the requested size goes to the
            // code itself.
            hst.put(EncodeHintType.MARGIN, 1); //边框

            // 把输入的文本转为二维码
            BitMatrix bitMatrix = new MultiFormatWriter().
                    encode(code, BarcodeFormat.QR_CODE,
                            windowWidth, windowWidth, hst);
            // Size is read from the matrix instead of reusing the requested width, so the pixel
            // array always matches what was encoded.
            int width = bitMatrix.getWidth(); //二维矩阵的宽度
            int height = bitMatrix.getHeight(); //二维矩阵的高度
            int[] pixels = new int[width * height];

            // Every pixel starts opaque white, so only the set modules need to be written in the
            // next loop.
            for (int h = 0; h < width * height; h++) {
                pixels[h] = 0xFFffffff;
            }
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index y * width + x, which matches the stride of width that
                        // setPixels uses below.
                        pixels[y * width + x] = qrColor;
                    }
                }
            }
            // 把二维码的图片显示到界面上
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // An RGB_565 bitmap has no alpha channel, so any transparency in the configured colour
            // is lost. If encoding throws, the catch below leaves the previous image on screen.
            newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // 把图片显示到界面上
            qrCodeView.setImageBitmap(newBitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

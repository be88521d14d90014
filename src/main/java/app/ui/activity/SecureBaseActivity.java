/*
 * Adds the window's secure flag only when a subclass calls addSecureFlag; nothing is set in
 * onCreate, so other screens stay capturable.
 */
package app.ui.activity;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the card screens. A screen showing a payment code calls addSecureFlag, so the window is
 * kept out of screenshots and the recent-apps preview.
 */
public class SecureBaseActivity extends AppCompatActivity {

    protected void addSecureFlag() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}

// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls; no third-party service behind it.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** Target of WeChat's callbacks. There is no WeChat SDK here to hand them to, so it just closes. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

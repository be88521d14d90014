// Stand-in for the JPush SDK (not served by any registry): only the members this app calls; no push service behind it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Service the app declares for JPush; it has no work to do here. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

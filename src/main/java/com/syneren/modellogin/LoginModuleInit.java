/*
 * Plugs the login module into the base library's IModuleInit startup, but onInitAhead and
 * onInitLow do no work and both return false.
 */
package com.syneren.modellogin;

import android.app.Application;
import android.content.Context;

import com.syneren.librarybase.base.IModuleInit;

public class LoginModuleInit implements IModuleInit {
    private Context context;
    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        return false;
    }


}

/*
 * ModuleInitializer calls both hooks on each module instance it loads by class name.
 */
package com.syneren.librarybase.base;

import android.app.Application;

/**
 * Start-up hook of a module: onInitAhead runs for every module before any onInitLow.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}

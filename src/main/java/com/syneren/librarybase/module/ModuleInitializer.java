package com.syneren.librarybase.module;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.base.IModuleInit;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.util.LogUtils;

/**
 * Runs the modules' IModuleInit hooks at start. Modules are named here and loaded by name, so a
 * module that is not in the build is skipped.
 */
public class ModuleInitializer {
    private static final String[] MODULES = {
            "com.syneren.library_x5.X5ModuleInit",
            "com.syneren.modellogin.LoginModuleInit",
    };
    private static final ModuleInitializer instance = new ModuleInitializer();
    private List<IModuleInit> modules;

    public static ModuleInitializer getInstance() {
        return instance;
    }

    private List<IModuleInit> modules() {
        if (modules == null) {
            modules = new ArrayList<>();
            for (String name : MODULES) {
                try {
                    modules.add((IModuleInit) Class.forName(name).newInstance());
                } catch (ClassNotFoundException e) {
                    LogUtils.log("module not in the build: " + name);
                } catch (IllegalAccessException | InstantiationException e) {
                    LogUtils.error(e.toString());
                }
            }
        }
        return modules;
    }

    public void initAhead(Application application) {
        ARouter.init(application);
        for (IModuleInit module : modules()) {
            module.onInitAhead(application);
        }
    }

    public void initLow(Application application) {
        for (IModuleInit module : modules()) {
            module.onInitLow(application);
        }
    }
}

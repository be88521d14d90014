package com.syneren.librarybase.module;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.syneren.librarybase.base.IModuleInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    /** The app's route table and ARouter's own (its interceptor service), which init looks up. */
    private static final String[] ROUTE_ROOTS = {"com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"};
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
        registerRoutes();
        ARouter.init(application);
        for (IModuleInit module : modules()) {
            module.onInitAhead(application);
        }
    }

    /**
     * ARouter finds route tables by scanning dex files; here the build's tables are named directly,
     * before init so that init finds ARouter's interceptor service among them.
     */
    @SuppressWarnings("unchecked")
    private void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            for (String root : ROUTE_ROOTS) {
                ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (ClassNotFoundException e) {
            LogUtils.log("no routes in the build");
        } catch (ReflectiveOperationException e) {
            LogUtils.error(e.toString());
        }
    }

    public void initLow(Application application) {
        for (IModuleInit module : modules()) {
            module.onInitLow(application);
        }
    }
}

// Stand-in for MVPArms' BaseApplication: reads the ConfigModules named in the manifest's meta-data
// (value "ConfigModule"), builds the AppComponent from their options, then runs their AppLifecycles.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        // This stub calls only applyOptions and injectAppLifecycle; MVPArms also collects the
        // modules' activity and fragment lifecycle callbacks and registers them with the
        // Application.
        for (ConfigModule module : configModules()) {
            module.applyOptions(this, builder);
            module.injectAppLifecycle(this, lifecycles);
        }
        mAppComponent = new AppComponentImpl(this, builder.build());
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(this);
        }
    }

    private List<ConfigModule> configModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        return modules;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}

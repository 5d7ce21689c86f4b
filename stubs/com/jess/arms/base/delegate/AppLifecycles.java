// Stand-in for MVPArms' AppLifecycles: start-up work a ConfigModule hands to the Application.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

public interface AppLifecycles {
    void onCreate(@NonNull Application application);
}

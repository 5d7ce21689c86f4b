/*
 * Declares an MVP View that exposes only its Activity, paired with a Model that declares no
 * methods.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PwdLoginContract {

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {

    }
}

/*
 * Dagger module for the main screen. It binds MainModel as MainContract.Model, supplies the list
 * of four main-console fragments, and builds an exit-confirmation popup. Both provided objects are
 * @ActivityScope, so one component creates each of them once and then reuses it. The popup
 * provider takes the MainContract.View from the graph and uses its activity as the popup's
 * context.
 */
package com.norsalin.lxzz.di.module;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.mvp.contract.MainContract;
import com.norsalin.lxzz.mvp.model.MainModel;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.HomeFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MagazineFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MessageFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

    /**
     * Scoped to the activity, so every injection point in one component gets the same list and the
     * same fragment instances.
     */
    @ActivityScope
    @Provides
    static List<BaseFragment> provideListFragment(){
        // A new ArrayList, so a consumer can modify it. Because the list is scoped, any change is
        // seen by every other holder of it.
        List<BaseFragment> list = new ArrayList<>();
        // Positions follow insertion order: 0 Home, 1 Magazine, 2 Message, 3 My. Adding or
        // reordering entries here shifts the index of every later entry.
        list.add(HomeFragment.newInstance());
        list.add(MagazineFragment.newInstance());
        list.add(MessageFragment.newInstance());
        list.add(MyFragment.newInstance());
        return list;
    }

    /**
     * Scoped like the list, so each component builds one popup and then keeps reusing it.
     */
    @ActivityScope
    @Provides
    static BasePopupView provideExitDialog(MainContract.View view){
        // view.getActivity() is called when this provider first runs, so the view must already be
        // able to return its activity at that point.
        return  new XPopup.Builder(view.getActivity())
                .asCustom(new DefultCenterConfirmDialog(view.getActivity(), "确定要退出APP吗？","点错啦~","确定","",false, new DefultCenterConfirmDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming ends the whole app through AppUtils.exitApp(). Cancelling
                        // takes no extra action here.
                        AppUtils.exitApp();
                    }
                    @Override
                    public void onCancel() {
                    }
                }));
    }
}

// Stand-in for MVPArms' IPresenter: destroyed with its screen.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}

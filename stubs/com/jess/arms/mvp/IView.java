// Stand-in for MVPArms' IView: showMessage for the view to implement, loading hooks that do nothing.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}

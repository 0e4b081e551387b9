// Stand-in for MVPArms (com.jess.arms): the view side of an MVP screen.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {}

    default void hideLoading() {}

    void showMessage(String message);

    default void launchActivity(Intent intent) { ArmsUtils.startActivity(intent); }

    default void killMyself() {}
}

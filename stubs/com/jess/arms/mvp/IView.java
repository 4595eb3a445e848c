// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/** The view side of a screen; only showMessage must be written, the rest default to nothing. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}

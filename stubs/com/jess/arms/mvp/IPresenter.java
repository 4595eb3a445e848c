// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by the base activity or fragment when it is destroyed. */
    void onDestroy();
}

// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

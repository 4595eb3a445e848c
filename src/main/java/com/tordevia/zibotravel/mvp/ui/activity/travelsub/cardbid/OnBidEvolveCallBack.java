/*
 * Callback that receives an int id through onNext.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

public interface OnBidEvolveCallBack {
    void onNext(int id);
}

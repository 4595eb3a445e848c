/*
 * Shows the mail step of the card application by inflating its layout; setData, initData and
 * setupFragmentComponent are empty, so the screen has no behaviour of its own.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.bidcard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;

public class BidMailFragment extends BaseFragment {
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for its layout parameters, with attachToRoot false, because
        // the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_bid_mail,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}

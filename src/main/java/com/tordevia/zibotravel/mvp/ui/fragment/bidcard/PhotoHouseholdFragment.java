/*
 * Household-record page shown as the second tab of BidPhotoFragment's pager; it only inflates its
 * layout, and its setData, initData and setupFragmentComponent methods are empty.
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

public class PhotoHouseholdFragment extends BaseFragment {
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the pager's fragment manager adds the returned view to the
        // page container.
        return inflater.inflate(R.layout.fragment_photo_household,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}

package com.tordevia.zibotravel.mvp.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.tordevia.zibotravel.app.utils.nfc.XYCardHelper;

/**
 * BaseActivity for the screens that read bus cards over NFC. Each screen gets its own
 * XYCardHelper, made before initData runs and reporting to the screen (onError, nfcError). While
 * the screen is in front, NFC tags are dispatched to it (foreground dispatch); a tag arrives in
 * onNewIntent and becomes the screen's intent, where the card reader looks for it. A screen that
 * sets isHidden (the main screen) never shows the helper's "NFC is off" dialog.
 */
public abstract class BaseNFCActivity<P extends IPresenter> extends BaseActivity<P>
        implements XYCardHelper.XyNfcHelperListener {

    public XYCardHelper mXyCardHelper;

    protected boolean isHidden;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mXyCardHelper = XYCardHelper.getInstants(this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isHidden) {
            mXyCardHelper.isShowDialog = false;
        }
        mXyCardHelper.onResume();
    }

    @Override
    protected void onPause() {
        mXyCardHelper.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mXyCardHelper.onDestroy();
    }
}

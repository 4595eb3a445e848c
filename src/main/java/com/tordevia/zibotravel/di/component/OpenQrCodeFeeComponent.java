package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.OpenQrCodeFeeActivity;

/**
 * Injection entry point for OpenQrCodeFeeActivity; inject sets the screen's presenter.
 */
public interface OpenQrCodeFeeComponent {
    void inject(OpenQrCodeFeeActivity activity);
}

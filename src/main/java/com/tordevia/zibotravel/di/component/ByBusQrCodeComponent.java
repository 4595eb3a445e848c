package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

/**
 * Injects ByBusQrCodeActivity; only this one activity type is accepted.
 */
public interface ByBusQrCodeComponent {
    void inject(ByBusQrCodeActivity activity);
}

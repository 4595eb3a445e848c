package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceActivity;

/**
 * Injection entry point for InvoiceActivity; inject sets the screen's presenter.
 */
public interface InvoiceActivityComponent {
    void inject(InvoiceActivity activity);
}

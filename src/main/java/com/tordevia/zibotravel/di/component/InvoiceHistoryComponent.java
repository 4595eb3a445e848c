package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceHistoryActivity;

/**
 * Injection entry point for InvoiceHistoryActivity; inject sets the screen's presenter.
 */
public interface InvoiceHistoryComponent {
    void inject(InvoiceHistoryActivity activity);
}

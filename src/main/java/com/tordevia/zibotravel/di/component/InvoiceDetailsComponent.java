package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceDetailsActivity;

/**
 * Injection entry point for InvoiceDetailsActivity; inject sets the screen's presenter.
 */
public interface InvoiceDetailsComponent {
    void inject(InvoiceDetailsActivity activity);
}

package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.BidAgreementActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;

/**
 * Injection entry point for BidAgreementActivity and CardBidListActivity; inject sets the screen's
 * presenter.
 */
public interface BidCardComponent {
    void inject(CardBidListActivity activity);

    void inject(BidAgreementActivity activity);
}

/*
 * Carries either a CardBidContract.AgreementView or a RecordListView, depending on which
 * constructor is used, and supplies a BidCardModel as the shared CardBidContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.zibotravel.mvp.model.travelsub.bidcard.BidCardModel;

public class BidCardModule {
    private CardBidContract.AgreementView agreementView;
    private CardBidContract.RecordListView recordListView;

    /**
     * Only the field set by the chosen constructor is non-null. For example, after
     * BidCardModule(recordListView), provideAgreementView returns null, and the agreement view
     * factory then throws.
     */
    public BidCardModule(CardBidContract.AgreementView agreementView) {
        this.agreementView = agreementView;
    }

    public BidCardModule(CardBidContract.RecordListView recordListView) {
        this.recordListView = recordListView;
    }

    CardBidContract.AgreementView provideAgreementView() {
        return this.agreementView;
    }

    CardBidContract.RecordListView provideRecordListView() {
        return this.recordListView;
    }

    CardBidContract.Model provideCardBidContractModel(BidCardModel model) {
        return model;
    }
}

/*
 * Pairs the BusQRcodeGuideModel implementation with the BusQRcodeGuideContract.Model type. It does
 * this through a single abstract method with no body.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.model.travel.BusQRcodeGuideModel;

public abstract class BusQRcodeGuideModule {

    abstract BusQRcodeGuideContract.Model bindBusQRcodeGuideActivity2Model(BusQRcodeGuideModel busQueryModel);
}

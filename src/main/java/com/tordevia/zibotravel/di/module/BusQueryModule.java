/*
 * Holds one of eight bus-query screen views and the shared BusQueryModel, and serves each through
 * its own provide method to the matching BusQueryModule factory. Each constructor fills exactly
 * one view field and leaves the other seven null. As a result, only the provider for the type
 * passed in returns a usable value. For example, new BusQueryModule(stationDetailView) makes
 * provideStationDetailView non-null, while the other seven view providers return null.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.busquery.BusQueryModel;

public class BusQueryModule {
    /**
     * Set only by the SearchNumberView constructor. It is null for a module built any other way.
     */
    private BusQueryContract.SearchNumberView searchNumberView;
    private BusQueryContract.SearchAllView searchAllView;
    private BusQueryContract.BusQueryMainView busQueryMainView;
    private BusQueryContract.CollectionLineMainView favoriteLineMainView;
    private BusQueryContract.NearByStationMainView nearByStationMainView;
    private BusQueryContract.BusLineInfoView busLineInfoView;
    private BusQueryContract.StationDetailView stationDetailView;
    /**
     * Every view field is written once, in its own constructor, and never reassigned. The module
     * therefore serves one screen for its whole life.
     */
    private BusQueryContract.BusLineInfoMapView busLineInfoMapView;

    /**
     * 构建
     *
     * @param busLineInfoMapView
     */
    public BusQueryModule(BusQueryContract.BusLineInfoMapView busLineInfoMapView) {
        this.busLineInfoMapView = busLineInfoMapView;
    }
    /**
     * 构建
     *
     * @param stationDetailView
     */
    public BusQueryModule(BusQueryContract.StationDetailView stationDetailView) {
        this.stationDetailView = stationDetailView;
    }
    /**
     * 构建
     *
     * @param busLineInfoView
     */
    public BusQueryModule(BusQueryContract.BusLineInfoView busLineInfoView) {
        this.busLineInfoView = busLineInfoView;
    }

    /**
     * 构建
     *
     * @param busQueryMainView
     */
    public BusQueryModule(BusQueryContract.BusQueryMainView busQueryMainView) {
        this.busQueryMainView = busQueryMainView;
    }

    /**
     * 构建
     *
     * @param favoriteLineMainView
     */
    public BusQueryModule(BusQueryContract.CollectionLineMainView favoriteLineMainView) {
        this.favoriteLineMainView = favoriteLineMainView;
    }

    /**
     * 构建
     *
     * @param nearByStationMainView
     */
    public BusQueryModule(BusQueryContract.NearByStationMainView nearByStationMainView) {
        this.nearByStationMainView = nearByStationMainView;
    }

    /**
     * 构建
     *
     * @param searchAllView
     */
    public BusQueryModule(BusQueryContract.SearchAllView searchAllView) {
        this.searchAllView = searchAllView;
    }

    /**
     * 构建
     *
     * @param searchNumberView
     */
    public BusQueryModule(BusQueryContract.SearchNumberView searchNumberView) {
        this.searchNumberView = searchNumberView;
    }

    /**
     * Returns null unless the module was built with a BusQueryMainView. The matching factory turns
     * that null into a NullPointerException.
     */
    BusQueryContract.BusQueryMainView provideBusQueryMainView() {
        return this.busQueryMainView;
    }

    BusQueryContract.SearchNumberView provideSearchNumberView() {
        return this.searchNumberView;
    }

    BusQueryContract.SearchAllView provideSearchAllView() {
        return this.searchAllView;
    }

    BusQueryContract.CollectionLineMainView provideFavoriteMainView() {
        return this.favoriteLineMainView;
    }

    BusQueryContract.NearByStationMainView provideNearByStationMainView() {
        return this.nearByStationMainView;
    }

    BusQueryContract.BusLineInfoView provideBusLineInfoView() {
        return this.busLineInfoView;
    }

    BusQueryContract.StationDetailView provideStationDetailView() {
        return this.stationDetailView;
    }

    BusQueryContract.BusLineInfoMapView provideBusLineInfoMapView() {
        return this.busLineInfoMapView;
    }

    /**
     * The model binding does not depend on which constructor ran, so every screen built from this
     * module shares the same model type.
     */
    BusQueryContract.Model provideBusQueryModel(BusQueryModel model) {
        return model;
    }
}

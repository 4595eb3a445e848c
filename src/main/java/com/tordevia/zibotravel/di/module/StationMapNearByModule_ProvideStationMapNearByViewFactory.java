/*
 * Gives out StationMapNearByContract.View by delegating to the held StationMapNearByModule, which
 * returns the view passed to its constructor. Both get() and the static proxy reject null with
 * NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;

public final class StationMapNearByModule_ProvideStationMapNearByViewFactory implements Factory<StationMapNearByContract.View> {
    /**
     * Set once in the constructor; each get() reads the view through this same module.
     */
    private final StationMapNearByModule module;

    public StationMapNearByModule_ProvideStationMapNearByViewFactory(StationMapNearByModule module) {
        this.module = module;
    }

    public static StationMapNearByModule_ProvideStationMapNearByViewFactory create(StationMapNearByModule module) {
        return new StationMapNearByModule_ProvideStationMapNearByViewFactory(module);
    }

    /**
     * Takes the module as an argument instead of using a factory instance.
     */
    public static StationMapNearByContract.View proxyProvideStationMapNearByView(StationMapNearByModule instance) {
        return Preconditions.checkNotNull(instance.provideStationMapNearByView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StationMapNearByContract.View get() {
        return Preconditions.checkNotNull(module.provideStationMapNearByView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Only fragment creation and destruction are overridden; every other FragmentLifecycleCallbacks
 * method keeps the base class's empty behaviour. Lines use the same tag as the activity callbacks,
 * so both appear in one stream.
 */
package com.tordevia.zibotravel.app.globalconfig;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tordevia.zibotravel.app.GlobalConfiguration;

import timber.log.Timber;

/**
 * Logs the creation and destruction of each fragment under the lifecycle tag.
 */
public class MyFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(f + " - onFragmentCreated");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.tag(GlobalConfiguration.TAG_ACTIVITY).i(f + " - onFragmentDestroyed");
    }
}

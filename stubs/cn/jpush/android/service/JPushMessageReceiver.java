// Stand-in for JPush's Android SDK (cn.jpush.android.service.JPushMessageReceiver), written from this app's calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's push receiver. No push service is rebuilt, so nothing is dispatched from here.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

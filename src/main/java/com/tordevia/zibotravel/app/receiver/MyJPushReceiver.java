/*
 * Subclasses the JPush message receiver without overriding anything, so the inherited behaviour
 * applies unchanged.
 */
package com.tordevia.zibotravel.app.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushReceiver extends JPushMessageReceiver {
}

/*
 * Subclasses the JPush message receiver and overrides none of its behavior.
 */
package com.zaldavan.otter.mobile.notification;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

}

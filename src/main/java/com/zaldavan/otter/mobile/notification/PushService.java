/*
 * Extends the JPush common service with an empty body, so it adds no behavior.
 */
package com.zaldavan.otter.mobile.notification;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}

/*
 * Stand-in for the Sobot customer-service SDK's help centre screen. It keeps the user
 * information it was opened with (tests read lastInformation).
 */
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

public class SobotHelpCenterActivity extends Activity {
    public static volatile Serializable lastInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("sobot_bundle_information");
        lastInformation = bundle == null ? null : bundle.getSerializable("sobot_bundle_info");
        TextView view = new TextView(this);
        view.setText("帮助中心");
        setContentView(view);
    }
}

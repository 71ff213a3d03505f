/*
 * Stand-in for the Sobot customer-service SDK's chat screen. It keeps the user information it
 * was opened with (the Serializable under "sobot_bundle_info" in the "sobot_bundle_information"
 * bundle; tests read lastInformation) and shows who is chatting.
 */
package com.sobot.chat.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

public class SobotChatActivity extends Activity {
    public static volatile Serializable lastInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("sobot_bundle_information");
        lastInformation = bundle == null ? null : bundle.getSerializable("sobot_bundle_info");
        TextView view = new TextView(this);
        view.setText("在线客服");
        setContentView(view);
    }
}

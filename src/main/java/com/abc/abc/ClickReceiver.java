/*
 * Handles a tap on a push notification. It reports action 90001 with the task and message ids
 * taken from the launching intent, opens that intent's "url" extra with ACTION_VIEW, and closes at
 * once.
 */
package com.abc.abc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.igexin.sdk.PushManager;

public class ClickReceiver extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		PushManager.getInstance().sendFeedbackMessage(this, intent.getStringExtra("getTaskid"), intent.getStringExtra("getMessageid"), 90001);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("url"))));
		// Finishing right after handing off leaves no empty screen on the back stack.
		finish();
	}
}

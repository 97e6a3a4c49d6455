/*
 * Turns a push broadcast into listener calls. The task and message ids are wrapped in a PushModel,
 * and the payload bytes are parsed as JSON. Title, content, url and type go to every listener
 * registered in ListenerManager, in list order.
 */
package com.abc.abc;

import org.json.JSONException;
import org.json.JSONObject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushDemoReceiver extends BroadcastReceiver {
	public interface NotificationListener {
		void onNotificationReceive(String title, String content, String url, String type, PushModel pushModel);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		PushModel pushModel = new PushModel(intent.getStringExtra("taskid"), intent.getStringExtra("messageid"));
		try {
			// The bytes are decoded with the default charset. org.json also accepts lenient text
			// such as {title:'T1',url:'u1'}. A missing key becomes "" through optString.
			JSONObject payload = new JSONObject(new String(intent.getByteArrayExtra("payload")));
			for (NotificationListener listener : ListenerManager.notificationListener)
				listener.onNotificationReceive(payload.optString("title"), payload.optString("content"), payload.optString("url"), payload.optString("type"), pushModel);
		} catch (JSONException e) {
			// Malformed JSON is only printed, so no listener hears about that message.
			e.printStackTrace();
		}
	}
}

// Stand-in for the push service's client library: it logs what it is given.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
	public static PushManager getInstance() {
		return new PushManager();
	}

	public void initialize(Context context) {
		Log.i("PushManager", "initialize");
	}

	public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
		// Only logs and returns true. The real client sends the feedback out.
		Log.i("PushManager", "feedback " + actionid + " " + taskid + " " + messageid);
		return true;
	}
}

/*
 * Makes an activity's window fullscreen. FLAG_FULLSCREEN is passed as both the value and the mask,
 * so other window flags stay unchanged.
 */
package com.belsanex.cn.ganga.offline.a;

import android.app.Activity;
import android.view.WindowManager.LayoutParams;

public class FullScreen {
	static public void set(Activity activity) {
		activity.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
	}
}

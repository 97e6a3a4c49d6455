/*
 * Callbacks for a splash logo. Channel's adapter calls onplayCompletion two seconds after creating
 * its logo view.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.view.View;

public interface SFOnLogoFinishListener {
	void onplayCompletion();

	boolean onGetView(View view);
}

/*
 * Supplies the splash logo view. Channel's implementation returns null when no logo should be
 * shown.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;
import android.view.View;

public interface SFILogoAdapter {
	View getAnimationView(Activity activity, boolean isSplashOn, SFOnLogoFinishListener listener);
}

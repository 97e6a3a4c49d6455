/*
 * A singleton that builds the splash logo adapter. It reads a string resource whose name comes
 * from g.j, then uses that string as the name of a drawable to show and as the adapter's toString.
 */
package com.belsanex.cn.ganga.offline.channel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.belsanex.cn.ganga.offline.a.g;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFOnLogoFinishListener;

public class Channel {
	private static final Channel instance = new Channel();

	public static Channel getInstance() {
		return instance;
	}

	public SFILogoAdapter createLogoAdapter(Activity activity, String s) {
		final String channel = activity.getString(activity.getResources().getIdentifier(new String(g.j), "string", activity.getPackageName()));
		return new SFILogoAdapter() {
			@Override
			public View getAnimationView(Activity activity, boolean isSplashOn, final SFOnLogoFinishListener listener) {
				// getIdentifier returns 0 when no drawable has this name.
				int logo = activity.getResources().getIdentifier(channel, "drawable", activity.getPackageName());
				// Returning null when the splash is off or there is no drawable means no logo is
				// shown, and the listener is never called from here.
				if (!isSplashOn || logo == 0)
					return null;
				ImageView view = new ImageView(activity);
				view.setImageResource(logo);
				// The completion callback runs 2000 ms later on the view's handler. Tests must
				// advance the looper past this delay.
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						listener.onplayCompletion();
					}
				}, 2000);
				return view;
			}

			@Override
			public String toString() {
				return channel;
			}
		};
	}
}

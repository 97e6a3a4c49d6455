/*
 * Robolectric tests of the splash flow and push handling. The plain splash should show an
 * ImageView logo, then start GameActivity after the delay and finish. With the channel string
 * forced to "cmcc", the splash should go straight to CmccActivity. Two push broadcasts should
 * leave one notification showing the latest message, and tapping it should lead through
 * ClickReceiver to the url. Calls to PushManager are checked through the log lines of the stub.
 */
package com.belsanex.cn.ganga.offline.helper;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import android.app.*;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ImageView;

import com.abc.abc.*;
import com.lerong.starbaby.egame.*;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * getNextStartedActivity removes the intent it returns from the shadow's queue. If no activity
	 * was started this throws NullPointerException.
	 */
	static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Joins all log lines tagged PushManager into one string, so contains() can match an entry
	 * such as "feedback 90001 t2 m2".
	 */
	static String log() {
		return ShadowLog.getLogsForTag("PushManager").toString();
	}

	@Test
	public void startReachesGameAfterLogo() {
		SFGameSplashActivity splash = setupActivity(SFGameSplashActivity.class);
		assertFalse(splash.onCreateOptionsMenu(null));
		assertTrue(shadowOf(splash).getContentView() instanceof ImageView);
		// Three idle seconds cover the 2000 ms delay before the logo reports completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(GameActivity.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	public static class CmccChannel extends SFGameSplashActivity {
		@Override
		public Resources getResources() {
			// The wrapper shares the real assets. Only getString for R.string.channel is changed,
			// to "cmcc", and every other lookup goes to super.
			return new Resources(super.getResources().getAssets(), null, null) {
				@Override
				public String getString(int id) {
					return id == R.string.channel ? "cmcc" : super.getString(id);
				}
			};
		}
	}

	@Test
	public void channelWithoutArtSkipsLogo() {
		assertEquals(CmccActivity.class.getName(), next(setupActivity(CmccChannel.class)));
	}

	@Test
	public void messagePostsNotificationWhoseTapOpensItsUrl() throws Exception {
		Activity splash = setupActivity(SFGameSplashActivity.class);
		// Sends messages t1/m1 and then t2/m2, each with a lenient JSON payload that has unquoted
		// keys and single-quoted values.
		for (String id : new String[] {"1", "2"})
			splash.sendBroadcast(new Intent("com.igexin.sdk.action.MESSAGE").putExtra("taskid", "t" + id).putExtra("messageid", "m" + id).putExtra("payload", ("{title:'T" + id + "',content:'C" + id + "',url:'u" + id + "',type:'box'}").getBytes()));
		// Idling delivers both queued broadcasts before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Both messages are expected to use notification id 110, so the second replaces the first,
		// which is why T2 and C2 are expected.
		Notification shown = shadowOf(splash.getSystemService(NotificationManager.class)).getNotification(110);
		assertEquals("T2", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("C2", shown.extras.getString(Notification.EXTRA_TEXT));
		// On receipt, feedback with action 90002 is expected for t2/m2.
		assertTrue(log().contains("feedback 90002 t2 m2"));
		shown.contentIntent.send();
		// Sending the content intent only records a started activity, so the test builds
		// ClickReceiver itself from that intent.
		Activity click = Robolectric.buildActivity(ClickReceiver.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		Intent view = shadowOf(click).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The url extra "u2" becomes the data of the VIEW intent.
		assertEquals("u2", view.getDataString());
		assertTrue(log().contains("feedback 90001 t2 m2"));
		assertTrue(click.isFinishing());
	}
}

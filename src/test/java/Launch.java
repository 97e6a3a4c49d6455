/*
 * Walks the app's chain of screens under Robolectric. It starts from the launch intent of the game
 * package and builds each activity. For each one it prints the content view, runs the main looper
 * for three seconds and prints whether the activity finished. It then follows the next started
 * activity until none is started.
 */
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lerong.starbaby.egame");
		while (intent != null) {
			// Class.forName loads the component's class. asSubclass throws if that class is not an
			// Activity.
			Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("screen: " + screen.getLocalClassName() + ", showing " + shadowOf(screen).getContentView());
			// Three seconds is longer than Channel's 2000 ms logo delay, so a logo screen has time
			// to hand off.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			System.out.println("finishing: " + screen.isFinishing());
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}
}

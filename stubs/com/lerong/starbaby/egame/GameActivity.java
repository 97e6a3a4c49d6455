// Stand-in for the game's own main activity.
package com.lerong.starbaby.egame;

import android.app.Activity;

public class GameActivity extends Activity {
}

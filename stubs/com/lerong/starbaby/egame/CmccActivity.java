// Stand-in for the carrier's CMCC screen.
package com.lerong.starbaby.egame;

import android.app.Activity;

public class CmccActivity extends Activity {
}

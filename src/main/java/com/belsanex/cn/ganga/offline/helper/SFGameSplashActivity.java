/*
 * Shows a launch screen, then starts the next activity, whose class name is read from a string
 * resource. onCreate first starts the push service and makes this instance the only registered
 * notification listener. It then asks the channel's logo adapter for an animation view. When the
 * animation completes, the optional MM SDK is initialised by reflection and switch2NextView runs.
 * Push messages arrive through onNotificationReceive and become a system notification that opens
 * ClickReceiver.
 */
package com.belsanex.cn.ganga.offline.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;

import com.abc.abc.ClickReceiver;
import com.abc.abc.ListenerManager;
import com.abc.abc.PushDemoReceiver;
import com.abc.abc.PushModel;
import com.abc.abc.WindowView;
import com.abc.abc.util.Util;
import com.igexin.sdk.PushManager;
import com.lerong.starbaby.egame.R;
import com.belsanex.cn.ganga.offline.a.g;
import com.belsanex.cn.ganga.offline.a.FullScreen;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFOnLogoFinishListener;
import com.belsanex.cn.ganga.offline.channel.Channel;

public class SFGameSplashActivity extends Activity implements PushDemoReceiver.NotificationListener{
	private View animationView = null;

	
	/**
	 * Static, so every setView call replaces it and it outlives this activity; it is built from
	 * the application context, not the activity.
	 */
	public static WindowView windowView;

	public void setView() {
		PushManager.getInstance().initialize(this.getApplicationContext());
		windowView=new WindowView(this.getApplicationContext());
	}
	
	public void showNotification(String title,String content ,String srcurl,String type,PushModel pushModel){
		//获取系统的NotificationManager服务   
		NotificationManager notificationManager = (NotificationManager)this.getSystemService(this.NOTIFICATION_SERVICE);     
		Notification.Builder builder = new Notification.Builder(this);
		Intent intent =new Intent(this,ClickReceiver.class);
		intent.putExtra("url", srcurl);
		intent.putExtra("getTaskid", pushModel.getTaskid());
		intent.putExtra("getMessageid", pushModel.getMessageid());
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
		// PendingIntent, whose url and id extras are overwritten by the newest push.
		PendingIntent pendingIntent=PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(pendingIntent)
		.setSmallIcon(R.drawable.iapppay_js_bank_watermark)            
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle(title)
		.setContentText(content);
		Notification notification = builder.getNotification();
        notification.defaults=Notification.DEFAULT_SOUND;
        // When this package is installed and type is "box", nothing is shown and no feedback is
        // sent. Otherwise feedback goes to PushManager and the notification is posted under the
        // fixed id 110, so a newer push replaces one still shown.
        if(Util.checkApkExist(this, "com.m4399.gamecenter")&&type.equals("box")){
        	//盒子
        }else{
        	PushManager.getInstance().sendFeedbackMessage(this, pushModel.getTaskid(), pushModel.getMessageid(), 90002);
        	notificationManager.notify(110, notification);//设置一个ID（110）
        }
     
	}
	

	
	private void registNotification(){
		// Only the newest splash stays listed, so each push is handled once.
		ListenerManager.notificationListener.clear();
		ListenerManager.notificationListener.add(this);
	}


	@Override
	public void onNotificationReceive(String title, String content, String scrurl,String subtype,PushModel pushModel) {
		showNotification(title,content,scrurl,subtype,pushModel);
	}
	
	
    /**
     * Locks the activity to the orientation it has at creation: a portrait configuration requests
     * portrait and landscape requests landscape. Any other value re-requests the current request,
     * leaving it unchanged.
     */
    final private void setOrientationSensor() {

        int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(this.getRequestedOrientation());
        }
    }

	final void switch2NextView() {

		// The target class name lives in a string resource whose name is built from the bytes in
		// g.g and resolved with getIdentifier. finish then drops the splash, so Back does not
		// return to it.
		String classActivity = this.getString(getResources().getIdentifier(new String(g.g), "string", this.getPackageName()));
		Intent intent = new Intent();
		intent.setClassName(this.getPackageName(), classActivity);
		startActivity(intent);
		finish();

	}
	
	final private void switchCMCCView() {
		// Works like switch2NextView but reads the resource named by g.h.
		String classActivity = this.getString(getResources().getIdentifier(new String(g.h), "string", this.getPackageName()));
		Intent intent = new Intent();
		intent.setClassName(this.getPackageName(), classActivity);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Push setup and listener registration run before super.onCreate. requestWindowFeature
		// must precede any setContentView, so content is set only after it.
		setView();
		registNotification();    //保证一次创建一次广播监听。
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setOrientationSensor();

		FullScreen.set(this);

		boolean isSplashOn = true;

		SFILogoAdapter adapter = Channel
				.getInstance().createLogoAdapter(this, "");

		animationView = adapter.getAnimationView(this, isSplashOn,
				new SFOnLogoFinishListener() {

					@Override
					public void onplayCompletion() {
						// Initialise the MM purchase SDK when it is bundled
						// The MM SDK is optional; when its class is missing or init fails, the
						// error is only printed and switch2NextView still runs.
						Class<?> forName = null;
						try {
							forName = Class.forName("mm.purchasesdk.MMPurchaseHelper");
						} catch (ClassNotFoundException e1) {
							e1.printStackTrace();
						}
						if (null != forName) {

							try {
								Log.i("BelsaNex", "forName");
								// init is looked up as a static method taking a Context and
								// invoked with a null receiver, passing this activity.
								forName.getMethod("init",
										Context.class).invoke(
											null,SFGameSplashActivity.this);
							} catch (IllegalArgumentException e) {
										e.printStackTrace();
								} catch (IllegalAccessException e) {
									e.printStackTrace();
								} catch (InvocationTargetException e) {
									e.printStackTrace();
								} catch (NoSuchMethodException e) {
									e.printStackTrace();
								}
						}
						switch2NextView();

					}

					@Override
					public boolean onGetView(View view) {
						// Lets the adapter hand over its view later; the view becomes the content
						// and true is returned.
						SFGameSplashActivity.this.setContentView(view);

						return true;
					}

				});

		// With a view, the animation plays and onplayCompletion moves on. Without one, the
		// activity leaves at once: it uses switchCMCCView when the adapter's toString contains the
		// text from g.i, and switch2NextView otherwise.
		if (null != animationView) {
			setContentView(animationView);
		} else {
			if(adapter.toString().contains(new String(g.i))){
				switchCMCCView();
			}else{
				switch2NextView();
			}

		}

	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps any options menu from being shown.
		return false;
	}
	    

}

/*
 * The Activity's lifecycle, result, window and key events; each U8SDK method of the same name
 * calls it on the one registered implementation.
 */
package com.u8.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * The Activity's callbacks as U8SDK hands them on to the plugin that registered through
 * U8SDK.setActivityCallback.
 */
public interface IActivityCallback {
	void onCreate();
	void onStart();
	void onRestart();
	void onResume();
	void onPause();
	void onStop();
	void onDestroy();
	void onNewIntent(Intent intent);
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	void onConfigurationChanged(Configuration newConfig);
	void onAttachedToWindow();
	void onDetachedFromWindow();
	void onWindowFocusChanged(boolean hasFocus);
	void onBackPressed();
	/**
	 * The key methods return void, so an implementation cannot tell U8SDK that it handled the
	 * event.
	 */
	void dispatchKeyEvent(KeyEvent event);
	void onKeyDown(int keyCode, KeyEvent event);
	void onKeyUp(int keyCode, KeyEvent event);
}

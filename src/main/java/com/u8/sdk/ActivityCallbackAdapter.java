/*
 * Gives every IActivityCallback method an empty body. U8SDK starts with one of these as its
 * activity callback, so the lifecycle, result, window and key events it forwards before
 * setActivityCallback simply do nothing. A plugin subclasses it and overrides only the events it
 * handles.
 */
package com.u8.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * IActivityCallback where every callback does nothing; a plugin overrides the ones it needs.
 */
public class ActivityCallbackAdapter implements IActivityCallback {
	@Override
	public void onCreate() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * The arrays are those the Activity received, so grantResults[i] is the answer for
	 * permissions[i].
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onAttachedToWindow() {
	}

	@Override
	public void onDetachedFromWindow() {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

	@Override
	public void onBackPressed() {
	}

	/**
	 * This returns nothing, so unlike Activity.dispatchKeyEvent it cannot report the event as
	 * consumed.
	 */
	@Override
	public void dispatchKeyEvent(KeyEvent event) {
	}

	@Override
	public void onKeyDown(int keyCode, KeyEvent event) {
	}

	@Override
	public void onKeyUp(int keyCode, KeyEvent event) {
	}
}

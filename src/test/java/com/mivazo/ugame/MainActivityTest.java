/*
 * Robolectric tests of MainActivity as the link between Android, the U8 SDK and the game engine.
 * Each test begins with U8TestSupport.reset and an activity run through setup, so every test
 * starts with no engine messages recorded. The tests drive activity callbacks, camera, gallery and
 * crop intents, and permission results. They then check what reached the SDK's activity callback,
 * or UnityPlayer.messages, whose latest entry U8TestSupport.lastMessage returns as "object.method:
 * argument".
 */
package com.mivazo.ugame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.gcloudsdk.gcloud.voice.GCloudVoiceEngine;
import com.u8.sdk.ActivityCallbackAdapter;
import com.u8.sdk.U8Application;
import com.u8.sdk.U8SDK;
import com.u8.sdk.U8TestSupport;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        U8TestSupport.reset();
        // setup takes the activity through create, start and resume, so the SDK and the voice
        // engine already hold it when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startsUnderU8ApplicationAndHandsEveryCallbackToTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof U8Application);
        assertSame(activity, U8SDK.getInstance().getActivity());
        assertSame(activity, GCloudVoiceEngine.getInstance().getActivity());
        final List<String> calls = new ArrayList<String>();
        // The adapter records one entry per forwarded callback, adding the request code, key code
        // or focus flag where there is one. The forwarding order can then be compared as a single
        // string.
        U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override public void onStart() { calls.add("start"); }
            @Override public void onRestart() { calls.add("restart"); }
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onStop() { calls.add("stop"); }
            @Override public void onDestroy() { calls.add("destroy"); }
            @Override public void onNewIntent(Intent intent) { calls.add("newIntent"); }
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode); }
            @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { calls.add("permissions " + requestCode); }
            @Override public void onAttachedToWindow() { calls.add("attached"); }
            @Override public void onDetachedFromWindow() { calls.add("detached"); }
            @Override public void onConfigurationChanged(Configuration newConfig) { calls.add("configuration"); }
            @Override public void onWindowFocusChanged(boolean hasFocus) { calls.add("focus " + hasFocus); }
            @Override public void onBackPressed() { calls.add("back"); }
            @Override public void dispatchKeyEvent(KeyEvent event) { calls.add("key"); }
            @Override public void onKeyDown(int keyCode, KeyEvent event) { calls.add("down " + keyCode); }
            @Override public void onKeyUp(int keyCode, KeyEvent event) { calls.add("up " + keyCode); }
        });
        // The callback is set after setup, so the first start and resume are not in the list, and
        // the calls below fix the expected order.
        controller.newIntent(new Intent());
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        activity.onRequestPermissionsResult(8, new String[0], new int[0]);
        activity.onAttachedToWindow();
        activity.onWindowFocusChanged(false);
        activity.onConfigurationChanged(new Configuration());
        // KEYCODE_VOLUME_UP is 24 and KEYCODE_A is 29, so these calls appear as "down 24", "up 24"
        // and "down 29".
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        // A dispatched key-down reaches onKeyDown first, so "down 29" comes before "key" in the
        // list.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // Coming back from stop goes through onRestart, onStart and onResume, which gives
        // "restart, start, resume".
        controller.pause().stop().restart().resume();
        activity.onBackPressed();
        // Destroying the activity also detaches its window, so "detached" comes after "destroy".
        controller.pause().stop().destroy();
        assertEquals("[newIntent, result 7, permissions 8, attached, focus false, configuration, down 24, up 24, down 29, key,"
                + " pause, stop, restart, start, resume, back, pause, stop, destroy, detached]", calls.toString());
    }

    @Test
    public void photoFromTheCameraIsCroppedSavedAndItsPathSentToTheEngine() throws Exception {
        // As on a device, the shared Pictures folder lies in external storage.
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // This points the public directory at the external storage root, so the public Pictures
        // directory is the folder made above.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ShadowActivity shadow = shadowOf(activity);
        activity.takePhoto();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is given a content URI to write into, not a file path.
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // A camera photo is cropped with no fixed aspect ratio, unlike the square head-photo crop
        // in the gallery test.
        assertFalse(crop.intent.hasExtra("aspectX"));
        // The crop output is a file URI; the test writes a 40 by 30 PNG at its path, as a crop
        // activity would.
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null result intent is enough, because the photo is read from the crop output file and
        // not from the returned intent.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);

        // Each recorded engine message is an array whose third element is the argument, here the
        // saved photo's path.
        String path = UnityPlayer.messages.get(0)[2];
        assertEquals("BridgeControl.OnGetPhoto: " + path, U8TestSupport.lastMessage());
        // The photo ends up as image.png in the app's external files directory, and the crop
        // output file is gone afterward.
        assertTrue(path.endsWith("/Android/data/com.mivazo.ugame/files/image.png"));
        assertTrue(new File(path).length() > 0);
        assertFalse(cropped.exists());
    }

    @Test
    public void headPhotoFromTheGalleryIsCroppedSquareAndACancelSendsNothing() {
        ShadowActivity shadow = shadowOf(activity);
        // Passing true asks for a head photo, which gets a square crop.
        activity.openGallery(true);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(Uri.parse("content://media/external/images/1"), crop.intent.getData());
        // The head-photo crop carries aspectX 1 and an output width of 300 pixels; the camera crop
        // above carries no aspect extras.
        assertEquals(1, crop.intent.getIntExtra("aspectX", 0));
        assertEquals(300, crop.intent.getIntExtra("outputX", 0));
        // A canceled crop sends nothing to the engine, and neither does the gallery pick before
        // it.
        shadow.receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void aGrantedPermissionRequestReachesTheEngineAsSuccess() {
        activity.requestPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A CAMERA request uses request code 102. The result under code 55 below is ignored and
        // adds no message.
        assertEquals(102, request.requestCode);
        // One granted result for the single requested permission makes the whole request a
        // success.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("BridgeControl.OnRequestPermissionsSuccess: android.permission.CAMERA", U8TestSupport.lastMessage());
        activity.onRequestPermissionsResult(55, new String[0], new int[0]);
        assertEquals(1, UnityPlayer.messages.size());
    }

    @Test
    public void aDeniedOrInterruptedRequestReachesTheEngineAsFailureAndAGrantedPermissionIsNotAskedFor() {
        activity.requestPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("BridgeControl.OnRequestPermissionsFailed: android.permission.RECORD_AUDIO", U8TestSupport.lastMessage());
        // An interrupted request answers with empty arrays: nothing was granted.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        // Both results sent a message, so the empty answer repeats the failure.
        assertEquals(2, UnityPlayer.messages.size());
        assertEquals("BridgeControl.OnRequestPermissionsFailed: android.permission.RECORD_AUDIO", U8TestSupport.lastMessage());

        // Granting CAMERA to the application makes checkPermission return true for it, so the
        // later request for CAMERA is skipped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With a rationale to show for RECORD_AUDIO, checkPermissionsRejectState returns true for
        // it.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        assertTrue(activity.checkPermission(Manifest.permission.CAMERA));
        assertFalse(activity.checkPermission(Manifest.permission.RECORD_AUDIO));
        assertTrue(activity.checkPermissionsRejectState(Manifest.permission.RECORD_AUDIO));
        activity.requestPermissions(Manifest.permission.CAMERA);
        // No new request was made, so the last recorded request is still the RECORD_AUDIO one.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}

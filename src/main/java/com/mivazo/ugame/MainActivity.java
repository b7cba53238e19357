/*
 * Runs the game's Unity activity, passes lifecycle, key, permission and activity-result callbacks
 * on to the U8SDK singleton, and provides photo, permission and process helpers. A photo comes
 * from takePhoto or openGallery, then onActivityResult sends it to startCrop. When the crop
 * returns, the image is decoded at a reduced size using getScaleOptions and saved as a JPEG in the
 * app's external files folder. Its path then goes to Unity's BridgeControl.OnGetPhoto and the temp
 * files are deleted. mPhotoUri, mCropPhotoUri and localSavePath carry state between these
 * asynchronous steps, so each step relies on the one before it having run. Each permission request
 * gets its own code, and permissionDic uses that code to name the permission back to Unity.
 */
package com.mivazo.ugame;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.gcloudsdk.gcloud.voice.GCloudVoiceEngine;
import com.u8.sdk.U8OnCallbackInitiator;
import com.u8.sdk.U8SDK;
import com.u8.sdk.unity3d.U8Unity3DHelper;
import com.u8.sdk.unity3d.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.zalbezo.gp.lang.LanContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Both temp files live in the public Pictures directory; createFile recreates them empty, and
     * the CROP_PHOTO branch deletes them once a bitmap has been saved.
     */
    private static final String takePhotoFileName = "temp.jpg";
    private static final String cropFilename = "tempCrop.jpg";
    /**
     * Request codes for startActivityForResult; onActivityResult's switch dispatches on them.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int OPEN_GALLERY_HEAD = 2;
    private static final int OPEN_GALLERY = 3;
    private static final int CROP_PHOTO = 4;
    private String localSavePath;
    /**
     * Maps each permission request code to its permission string, so onRequestPermissionsResult
     * can tell Unity which permission the answer belongs to; entries are added and never removed.
     */
    private HashMap permissionDic = new HashMap();
    private Uri mPhotoUri;
    private Uri mCropPhotoUri;
    /**
     * Next permission request code; it starts at 102, above the activity codes 1 to 4, and grows
     * by one per request, giving 102, 103 and so on.
     */
    private int REQUEST_CODE = 102;

    /**
     * Creates an empty temp.jpg, asks the camera app to write into it, and keeps its Uri in
     * mPhotoUri so the TAKE_PHOTO result can hand it to startCrop.
     */
    public void takePhoto() {
        File outputImage = this.createFile(takePhotoFileName);
        mPhotoUri = getUri(outputImage);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * Returns the raw API level, letting callers choose version-dependent paths.
     */
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void requestPermissions(String permission) {
        // Below M, or when the permission is already granted, nothing is requested, so no result
        // callback arrives and Unity gets no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // The current value is used and the next one is reserved: the first call sends 102 and
            // leaves 103.
            int code = REQUEST_CODE;
            REQUEST_CODE = REQUEST_CODE + 1;
            permissionDic.put(code, permission);
            ActivityCompat.requestPermissions(this, new String[] { permission }, code);
        }
    }

    public boolean checkPermission(String string) {
        Log.d("ugame", "checkPermission : " + string);
        // Before M, permissions are granted at install time, so this always reports granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // 检查权限是否已授予
        return checkSelfPermission(string) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the user has denied this permission before without choosing not to be asked again;
     * false otherwise, including before any request.
     */
    public boolean checkPermissionsRejectState(String string) {

        // 权限被拒绝操作
        return ActivityCompat.shouldShowRequestPermissionRationale(this, string);
    }

    // 打开图库，如果是头像isHead等于有，否则为false, 默认头像为300*300
    public void openGallery(boolean isHead) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The request code alone records whether the later crop must be square, since the picker
        // result carries no such flag.
        if (isHead) {
            startActivityForResult(intent, OPEN_GALLERY_HEAD);
        } else {
            startActivityForResult(intent, OPEN_GALLERY);
        }
    }

    private Uri getUri(File file) {
        Uri uriFromFile;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            String packageName = this.getPackageName();
            String authority = packageName + ".fileprovider";
            Log.d("fileprovider",authority);
            uriFromFile = FileProvider.getUriForFile(this, authority, file);
        } else {
            uriFromFile = Uri.fromFile(file);
        }
        return uriFromFile;
    }

    private File createFile(String fileName) {
        // A file of the same name is deleted and recreated empty; an IOException is only printed,
        // and the File is returned either way.
        File outputImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputImage;
    }

    /**
     * A new helper object is returned on every call.
     */
    public U8Unity3DHelper getUnitySdkHelper() {
        return new U8Unity3DHelper();
    }

    public void killAppProcess() {
        // Kills every other process that getRunningAppProcesses lists, then this one; System.exit
        // runs only if killing its own process has not already ended it.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //注意，不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        List<ActivityManager.RunningAppProcessInfo> mList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // 开启自定义，uri=照片uri， 是否正方形
    private void startCrop(Uri uri, boolean isHead) {
        // The crop app writes to tempCrop.jpg; its Uri stays in mCropPhotoUri for the CROP_PHOTO
        // result to read.
        File cropPhoto = this.createFile(cropFilename);
        mCropPhotoUri = Uri.fromFile(cropPhoto);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app read the source, which can be the FileProvider content Uri from
        // takePhoto.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Avatars are cropped to 1:1 and scaled to 300x300; otherwise no crop extras are set and
        // the crop app uses its own defaults.
        if (isHead) {
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropPhotoUri);

        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * Reads only the image bounds, then sets an inSampleSize that shrinks the larger ratio toward
     * 1024 pixels, and returns options ready for a full decode.
     */
    public BitmapFactory.Options getScaleOptions(Uri url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(url, "r");
            BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
            try {
                pfd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Log.i("unity", "Orial bitmap width:" + options.outWidth + " bitmap height:" + options.outHeight);
            int finalHeight = 1024;
            int finalWidth = 1024;
            // Example: a 3000x2000 image gives 2000/1024 truncated to 1 and 3000/1024 truncated to
            // 2, so inSampleSize is 2 and the decode is about 1500x1000.
            int inSampleSize = Math.max(1, (int) (options.outHeight / (float) finalHeight));
            int inSampleSize2 = Math.max(1, (int) (options.outWidth / (float) finalWidth));
            options.inSampleSize = Math.max(inSampleSize, inSampleSize2);
            options.inJustDecodeBounds = false;
        } catch (FileNotFoundException e) {
        }
        return options;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The activity's result is the one returned; U8SDK only observes the event.
        boolean result = super.dispatchKeyEvent(keyEvent);
        U8SDK.getInstance().dispatchKeyEvent(keyEvent);
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // U8SDK sees every result first, including its own request codes and cancellations, before
        // this class filters by code.
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel at any step ends the flow with no message to Unity and leaves the temp files in
        // place.
        if (resultCode == RESULT_CANCELED) {
            Log.d("unity", "user cancel operator!!");
            return;
        }
        switch (requestCode) {
            case OPEN_GALLERY_HEAD:// 打开图库并跳转裁切界面
                // For a gallery pick, the chosen image's Uri comes back in the result intent.
                startCrop(data.getData(), true);
                break;
            case OPEN_GALLERY: //打开图库原图
                startCrop(data.getData(), false);
                break;
            case TAKE_PHOTO:
                // The camera writes to the EXTRA_OUTPUT file, so the stored mPhotoUri is used
                // instead of the result intent.
                startCrop(mPhotoUri, false);
                break;
            case CROP_PHOTO:
                try {
                    Log.i("unity", "getBitmapFromFile 1");

                    FileOutputStream out = null;

                    Bitmap bitmap = null;
                    try {
                        Log.i("unity", "getBitmapFromFile 2.1 - 1");

                        ParcelFileDescriptor fileDescriptor = getContentResolver()
                                .openFileDescriptor(mCropPhotoUri, "r");

                        Log.i("unity", "getBitmapFromFile 2.1 - 2");

                        // getScaleOptions opens its own descriptor to read bounds; this one is
                        // kept for the real decode.
                        BitmapFactory.Options options = getScaleOptions(mCropPhotoUri);

                        Log.i("unity", "getBitmapFromFile 2.1 - 3");

                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
                        try {
                            fileDescriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } catch (FileNotFoundException e) {
                        Log.i("unity", "getBitmapFromFile 2.1 - error");
                        e.printStackTrace();
                    }

                    try {
                        // Saves into the app-specific folder on external storage, creating it on
                        // first use, and overwrites image.png each time.
                        String tempPath = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + "/files";
                        File f = new File(tempPath);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        localSavePath = tempPath + "/image.png";
                        out = new FileOutputStream(localSavePath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Only a decoded bitmap is written out; if decoding failed, the stream is
                    // closed and Unity is not told.
                    if (bitmap != null) {
                        // The bitmap is written as a JPEG at quality 80.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        try {
                            out.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Unity receives the absolute path of the saved image, after the stream
                        // has been flushed and closed.
                        UnityPlayer.UnitySendMessage("BridgeControl", "OnGetPhoto", localSavePath);
                        File outputImage1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), takePhotoFileName);
                        File cropPhoto = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), cropFilename);
                        if (outputImage1.exists()) {
                            outputImage1.delete();
                        }
                        if (cropPhoto.exists()) {
                            cropPhoto.delete();
                        }
                    } else if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        U8SDK.getInstance().onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        Log.d("river", "on onBackPressed : 1");
        super.onBackPressed();
        U8SDK.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        U8SDK.getInstance().onConfigurationChanged(configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language that the player chose in the SDK's language picker.
        super.attachBaseContext(LanContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        // 横竖屏显示处理 start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets content extend into a display cutout along the short edges; this attribute
            // exists only from P, and is set before super.onCreate.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(paramBundle);
        // 横竖屏显示处理 end

        // 强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //初始化语音引擎
        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);

        //初始化SDK
        U8OnCallbackInitiator.init();
        U8SDK.getInstance().init(this);
        U8SDK.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        U8SDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        U8SDK.getInstance().onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean result = super.onKeyDown(keyCode, keyEvent);
        U8SDK.getInstance().onKeyDown(keyCode, keyEvent);
        return result;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        boolean result = super.onKeyUp(keyCode, keyEvent);
        U8SDK.getInstance().onKeyUp(keyCode, keyEvent);
        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        U8SDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        // As in the other pause and stop callbacks here, U8SDK is notified before the activity's
        // own handling.
        U8SDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        U8SDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A code not issued by requestPermissions, such as one used by U8SDK, finds no entry, and
        // the method returns after logging.
        String tmpPermission = (String) permissionDic.get(requestCode);
        Log.d("ugame", "resultPermissions requestCode : " + requestCode);
        Log.d("ugame", "resultPermissions permissions : " + permissions.toString() + " : + " + permissions.length);
        Log.d("ugame", "resultPermissions grantResults : " + grantResults.toString() + " : + " + grantResults.length);
        if (tmpPermission == null || tmpPermission.length() <= 0) {
            return;
        }

        // Empty result arrays, from an interrupted request, are reported as failure.
        if (permissions.length > 0 && grantResults.length > 0) {
            // Only the first result is read, because each request from requestPermissions asks for
            // exactly one permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                UnityPlayer.UnitySendMessage("BridgeControl", "OnRequestPermissionsSuccess", tmpPermission);
            }else{
                UnityPlayer.UnitySendMessage("BridgeControl", "OnRequestPermissionsFailed", tmpPermission);
            }
        }else{
            UnityPlayer.UnitySendMessage("BridgeControl", "OnRequestPermissionsFailed", tmpPermission);
        }
    }

    @Override
    public void onRestart() {
        U8SDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onResume() {
        U8SDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        U8SDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        U8SDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        U8SDK.getInstance().onWindowFocusChanged(hasFocus);
    }
}

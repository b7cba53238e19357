/*
 * Chooses which runtime permissions to ask for from the app's target SDK, then either reports
 * success at once or opens StartPermissionDialog. init returns one lazily created instance that
 * holds no state. showPermissionDialog builds a four- or three-permission array and asks
 * XXPermissions whether every entry is granted. If so it calls the listener's onSuccess; otherwise
 * it passes the activity, the listener and the array to the dialog.
 */
package com.zalbezo.gp.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.zalbezo.gp.listener.OnPermissionListener;
import com.zalbezo.gp.permission.ui.StartPermissionDialog;
import com.u8.sdk.utils.LogUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class EyouPermission {
    public static final String POST_NOTIFICATIONS="android.permission.POST_NOTIFICATIONS";
    public static final String READ_MEDIA_IMAGES=Manifest.permission.READ_MEDIA_IMAGES;
    public static final String READ_MEDIA_VIDEO=Manifest.permission.READ_MEDIA_VIDEO;
    public static final String READ_MEDIA_AUDIO=Manifest.permission.READ_MEDIA_AUDIO;

    /**
     * volatile lets the double-checked locking in init publish a fully constructed instance to
     * other threads.
     */
    private static volatile EyouPermission instance;
    private EyouPermission(){

    }

    public static EyouPermission init(){
        if (instance == null) {
            synchronized (EyouPermission.class) {
                if (instance == null) {
                    instance = new EyouPermission();
                }
            }
        }
        return instance;
    }

    public void showPermissionDialog(Activity activity, OnPermissionListener onPermissionListener){
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        LogUtil.d("TargetSdkVersion:"+targetSdkVersion);
        // Apps targeting API 33 or higher get the granular media read permissions in place of the
        // external storage ones.
        if (targetSdkVersion>=Build.VERSION_CODES.TIRAMISU) {
            LogUtil.d("Request Permissions For targetSdkVersion >= 33 ");
            String[] Storagepermissions = new String[]{READ_MEDIA_IMAGES,READ_MEDIA_VIDEO,READ_MEDIA_AUDIO,POST_NOTIFICATIONS};

            if(XXPermissions.isGranted(activity, Storagepermissions)){
                if (onPermissionListener != null) {
                    onPermissionListener.onSuccess();
                }
                return;
            }

            // With a null listener no dialog opens and nothing is requested.
            if(onPermissionListener!=null){
                new StartPermissionDialog(activity, onPermissionListener,Storagepermissions);
            }

        }else {
            LogUtil.d("Request Permissions For targetSdkVersion < 33 ");
            String[] Storagepermissions = new String[]{
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE,
                    POST_NOTIFICATIONS};

            // The notification permission is in this set too, so the early success needs it
            // granted alongside both storage permissions.
            if(XXPermissions.isGranted(activity, Storagepermissions)){
                if (onPermissionListener != null) {
                    onPermissionListener.onSuccess();
                }
                return;
            }
            if(onPermissionListener!=null){
                new StartPermissionDialog(activity, onPermissionListener,Storagepermissions);
            }

        }

    }

}

/*
 * Appends -systemallocator after a space, e.g. "-x" gives "-x -systemallocator"; null gives
 * "-systemallocator" alone.
 */
package com.u8.sdk.unity3d;

import android.app.Activity;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    @Override
    public String updateUnityCommandLineArguments(String cmdLine) {
        return (cmdLine == null ? "" : cmdLine + " ") + "-systemallocator";
    }
}

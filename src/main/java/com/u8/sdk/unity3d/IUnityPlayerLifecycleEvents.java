/*
 * Declares one hook that takes a command line and returns its replacement.
 */
package com.u8.sdk.unity3d;

public interface IUnityPlayerLifecycleEvents {
    String updateUnityCommandLineArguments(String cmdLine);
}

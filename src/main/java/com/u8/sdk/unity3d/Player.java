/*
 * Sets the phone-call listener flag only on API levels below 31; on 31 and above, state is left
 * untouched.
 */
package com.u8.sdk.unity3d;

import android.os.Build;
import android.telephony.TelephonyManager;

public class Player {
    private boolean phoneCallListenerEnabled;
    private TelephonyManager telephonyManager;

    protected void addPhoneCallListener() {
        if (Build.VERSION.SDK_INT >= 31) {
            return;
        }
        this.phoneCallListenerEnabled = true;
    }
}

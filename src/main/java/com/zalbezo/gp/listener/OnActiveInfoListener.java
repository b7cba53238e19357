/*
 * Receives the loaded ActiveInfoConfig through its single success callback.
 */
package com.zalbezo.gp.listener;

import com.zalbezo.gp.config.ActiveInfoConfig;

public interface OnActiveInfoListener {
    void onSuccess(ActiveInfoConfig response);
}

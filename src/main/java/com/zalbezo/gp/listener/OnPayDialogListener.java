/*
 * A single no-argument onclose callback for a pay dialog, carrying no result.
 */
package com.zalbezo.gp.listener;

public interface OnPayDialogListener {

    void onclose();

}

/*
 * Two no-argument outcomes of a pre-pay prompt: prepay or nopay.
 */
package com.zalbezo.gp.listener;

public interface OnPrePayDialogListener {

    void prepay();

    void nopay();
}

/*
 * Receives the player's choice from the agreement dialog: agree or reject.
 */
package com.u8.sdk;

public interface U8UserAgreementListener {
	void onAgree();
	void onReject();
}

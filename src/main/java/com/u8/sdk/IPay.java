package com.u8.sdk;

/**
 * The pay plugin that U8SDK.placeOrder hands each order to.
 */
public interface IPay {
	void pay(PayParams params);
}

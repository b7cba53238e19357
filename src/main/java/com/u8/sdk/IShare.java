package com.u8.sdk;

/**
 * The share plugin that U8Share hands each share to.
 */
public interface IShare {
	void share(ShareParams params);
}

package com.u8.sdk;

/**
 * The SDK's settings that the user plugin hands U8EyouSDK.initSDK; its parseSDKParams reads none.
 */
public class SDKParams {
}

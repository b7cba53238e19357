package com.mbridge.msdk.out;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it only as a class literal. */
public class InterstitialListener {
}

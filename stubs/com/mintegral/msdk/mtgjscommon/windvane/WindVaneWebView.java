package com.mintegral.msdk.mtgjscommon.windvane;

/** Stand-in for the Mintegral ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it only as a class literal. */
public class WindVaneWebView {
}

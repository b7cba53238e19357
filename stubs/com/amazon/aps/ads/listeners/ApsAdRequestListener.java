package com.amazon.aps.ads.listeners;

/** Stand-in for the Amazon Publisher Services ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it only as a class literal. */
public class ApsAdRequestListener {
}

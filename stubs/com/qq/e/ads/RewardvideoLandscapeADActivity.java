package com.qq.e.ads;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it only as a class literal. */
public class RewardvideoLandscapeADActivity {
}

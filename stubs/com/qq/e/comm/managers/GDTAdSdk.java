package com.qq.e.comm.managers;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class GDTAdSdk {
    private static final IGDTAdManager MANAGER = new IGDTAdManager();

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}

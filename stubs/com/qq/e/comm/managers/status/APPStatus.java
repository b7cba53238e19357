package com.qq.e.comm.managers.status;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class APPStatus {
    public String APPID;

    public String getAPPID() {
        return APPID;
    }
}

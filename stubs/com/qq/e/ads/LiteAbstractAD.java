package com.qq.e.ads;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class LiteAbstractAD {
    public Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}

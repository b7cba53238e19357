package com.mbridge.msdk.out;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class MBridgeIds {
    public String unitId;
    public String placementId;

    public String getUnitId() {
        return unitId;
    }

    public String getPlacementId() {
        return placementId;
    }
}

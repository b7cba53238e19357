package com.gcloudsdk.apollo;

/**
 * Stand-in for GCloud Voice's device manager (a voice chat service, not part of this build): only
 * the flag that U8Application sets by reflection.
 */
public class ApolloVoiceDeviceMgr {
    private static boolean m_bFirstBluePermission = false;
}

package com.cocos.lib;

/**
 * Stand-in for Cocos Creator's CocosHelper (the engine is not part of this build): there is no
 * game thread here, so runOnGameThread runs the task at once on the caller's thread.
 */
public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}

package com.cocos.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Cocos Creator's JsbBridge (the engine is not part of this build): sendToScript
 * prints each message the app sends to the game's script and keeps it in messages.
 */
public class JsbBridge {
    public static final List<String> messages = new CopyOnWriteArrayList<String>();

    public static void sendToScript(String arg) {
        messages.add(arg);
        System.out.println("JsbBridge.sendToScript: " + arg);
    }
}

package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Unity's UnityPlayer (the engine is not part of this build): UnitySendMessage prints
 * each message the app sends to the engine and keeps it in messages, as {object, method, message}.
 */
public class UnityPlayer {
    public static final List<String[]> messages = new CopyOnWriteArrayList<String[]>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        messages.add(new String[] {gameObject, methodName, message});
        System.out.println("UnitySendMessage " + gameObject + "." + methodName + ": " + message);
    }
}

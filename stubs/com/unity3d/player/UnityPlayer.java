package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine's player: logs each message sent to the game under tag "Unity". */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.d("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}

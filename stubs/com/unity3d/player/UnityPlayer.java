// Stand-in for Unity's UnityPlayer: the engine can't be had here. A message meant for the game
// is logged under the tag "Unity" as gameObject.method(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}

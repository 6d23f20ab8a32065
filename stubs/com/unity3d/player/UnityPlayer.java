// Stand-in for the Unity engine's player (not the engine): a plain view with a solid background,
// and UnitySendMessage logs each message to the game's C# code as object.method(message).
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF263238);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        // Logs only; Unity's own call invokes the named object's method.
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }
}

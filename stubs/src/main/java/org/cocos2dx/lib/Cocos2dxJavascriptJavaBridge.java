// Stand-in for the Cocos2d-x engine's JS bridge (the engine is not rebuilt here): logs the script
// that the game's JS would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}

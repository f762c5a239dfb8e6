/*
 * Loads and shows the interstitial ad through the ad SDK and reports the outcome back to
 * AdManager. init starts a first load on the UI thread, and each successful load tells AdManager
 * that an interstitial is loaded. show logs a request event tagged with the current type. Then, on
 * the UI thread, it either shows the ready ad or reports a close and starts a fresh load. Both the
 * shown path, through onClose or onShowFailed, and the not-ready path end in a close report, which
 * AdManager forwards with the saved type.
 */
package org.cocos2dx.javascript.adworks;

import android.app.Activity;
import android.util.Log;

import com.transsion.gamead.AdHelper;
import com.transsion.gamead.GameAdLoadListener;
import com.transsion.gamead.GameAdShowListener;

public class Intertitial {
    private String intertitialId = "";

    private Activity activity = null;

    public void init(Activity activity,String intertitialId)
    {
        this.activity = activity;
        this.intertitialId = intertitialId;


        // The load is posted to the UI thread, so init returns before it begins; activity must not
        // be null, because both this post and show use it.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {


                        AdHelper.loadInterstitial(activity, new GameAdLoadListener() {
                            @Override
                            public void onAdFailedToLoad(int i, String s) {
                                Log.i("ContentValues", "Interstitial onAdFailedToLoad " + i + " " + s);
                            }

                            @Override
                            public void onAdLoaded() {
                                Log.i("ContentValues", "Interstitial onAdLoaded");

                                AdManager.getInstance().intertitialLoaded();
                            }
                        });


                    }
                }
        );
    }

    public boolean show()
    {
        // The log text is built on the calling thread before anything is shown; for example, the
        // type "level_end" gives "action,request,type,level_end".
        AdManager.getInstance().logEvent("InterstitialAD","action,request,type,"+AdManager.getInstance().getIntertitialType());

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Readiness is read when the runnable runs on the UI thread, not at the
                        // moment show is called.
                        if(AdHelper.isInterstitialReady()) {
                            AdHelper.showInterstitial(activity, new GameAdShowListener() {
                                @Override
                                public void onShow() {
                                    Log.i("ContentValues", "Interstitial show");
                                }

                                @Override
                                public void onClose() {
                                    Log.i("ContentValues", "Interstitial close");

                                    AdManager.getInstance().intertitialClosed();
                                }

                                @Override
                                public void onClick() {
                                    Log.i("ContentValues", "Interstitial onClick");
                                }

                                @Override
                                public void onAdImpression() {
                                    Log.i("ContentValues", "Interstitial onAdImpression");
                                }

                                @Override
                                public void onShowFailed(int i, String s) {
                                    Log.i("ContentValues", "Interstitial show fail " + i + " " + s);

                                    // A failed show is also reported as a close, so the game
                                    // resumes the same way it does after a normal close.
                                    AdManager.getInstance().intertitialClosed();
                                }
                            });
                        } else {
                            // When nothing is loaded, no ad is shown and a close is sent so the
                            // game is not left waiting. A new load starts so that a later call can
                            // succeed.
                            Log.i("ContentValues", "Interstitial ad is not ready!");

                            AdManager.getInstance().intertitialClosed();

                            AdHelper.loadInterstitial(activity, new GameAdLoadListener() {
                                @Override
                                public void onAdFailedToLoad(int i, String s) {
                                    Log.i("ContentValues", "Interstitial onAdFailedToLoad " + i + " " + s);
                                }

                                @Override
                                public void onAdLoaded() {
                                    Log.i("ContentValues", "Interstitial onAdLoaded");

                                    AdManager.getInstance().intertitialLoaded();
                                }
                            });
                        }
                    }
                }
        );

        // Always true, even when no ad is ready. The outcome arrives only through the close
        // callback, which is also sent when no ad is ready.
        return true;
    }
}

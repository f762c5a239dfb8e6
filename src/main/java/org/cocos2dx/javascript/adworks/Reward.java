/*
 * Loads and shows the rewarded video through the ad SDK and turns its callbacks into
 * AdManager.rewardClosed calls with a reward flag. init posts the first load to the UI thread, and
 * every successful load is reported through rewardLoaded. show logs a request tagged with the
 * current reward type, then on the UI thread either shows the ready ad or reports a close with no
 * reward and reloads. A reward is reported as true only from onUserEarnedReward; closing, failing
 * to show and not being ready all report false.
 */
package org.cocos2dx.javascript.adworks;

import android.app.Activity;
import android.util.Log;

import com.transsion.gamead.AdHelper;
import com.transsion.gamead.GameAdLoadListener;
import com.transsion.gamead.GameAdRewardShowListener;
import com.transsion.gamead.GameRewardItem;

public class Reward {
    private String rewardId = "";
    private Activity activity = null;

    /**
     * Stores the id and activity, then posts the first load; show needs this to have run, because
     * it uses activity without a check.
     */
    public void init(Activity activity,String rewardId)
    {
        this.rewardId = rewardId;
        this.activity = activity;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {

                        AdHelper.loadReward(activity, new GameAdLoadListener() {
                            @Override
                            public void onAdFailedToLoad(int i, String s) {
                                Log.i("ContentValues", "Reward onRewardedAdFailedToLoad " + i + " " + s);

                            }

                            @Override
                            public void onAdLoaded() {
                                Log.i("ContentValues", "Reward onRewardedAdLoaded");

                                AdManager.getInstance().rewardLoaded();

                            }
                        });

                    }
                }
        );
    }

    public boolean show()
    {
        // With the default type, the logged text is "action,request,type,default".
        AdManager.getInstance().logEvent("RewardAD","action,request,type,"+AdManager.getInstance().getRewardType());

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Readiness is read on the UI thread when the runnable runs, not when show
                        // is called.
                        if(AdHelper.isRewardReady()) {
                            AdHelper.showReward(activity, new GameAdRewardShowListener() {
                                @Override
                                public void onShow() {
                                    Log.i("ContentValues", "Reward show");
                                }

                                @Override
                                public void onClose() {
                                    Log.i("ContentValues", "Reward close");

                                    // onClose always reports no reward. If onUserEarnedReward also
                                    // fires, the listener gets two rewardClosed calls, one true
                                    // and one false, in whatever order the SDK fires them.
                                    AdManager.getInstance().rewardClosed(false);
                                }

                                @Override
                                public void onClick() {
                                    Log.i("ContentValues", "Reward onClick");
                                }

                                @Override
                                public void onAdImpression() {
                                    Log.i("ContentValues", "Reward onAdImpression");
                                }

                                @Override
                                public void onShowFailed(int i, String s) {
                                    Log.i("ContentValues", "Reward show fail " + i + " " + s);

                                    // A failed show counts as a close without a reward, so the
                                    // game does not wait for a result.
                                    AdManager.getInstance().rewardClosed(false);
                                }

                                @Override
                                public void onUserEarnedReward(GameRewardItem gameRewardItem) {
                                    // The item's type and amount are only logged; the game learns
                                    // only that a reward was earned, not what it was or how much.
                                    Log.i("ContentValues", "Reward onUserEarnedReward " + gameRewardItem.getType() + " " + gameRewardItem.getAmount());

                                    AdManager.getInstance().rewardClosed(true);
                                }
                            });
                        } else {
                            // No ad is shown, and a close without a reward is sent so the game is
                            // not left waiting. A reload starts so that a later call can find an ad
                            // ready.
                            Log.i("ContentValues", "Reward ad is not ready!");

                            AdManager.getInstance().rewardClosed(false);

                            AdHelper.loadReward(activity, new GameAdLoadListener() {
                                @Override
                                public void onAdFailedToLoad(int i, String s) {
                                    Log.i("ContentValues", "Reward onRewardedAdFailedToLoad " + i + " " + s);

                                }

                                @Override
                                public void onAdLoaded() {
                                    Log.i("ContentValues", "Reward onRewardedAdLoaded");

                                    AdManager.getInstance().rewardLoaded();

                                }
                            });

                        }
                    }
                }
        );

        // Returns true whatever then happens on the UI thread; the real outcome reaches the game
        // only through rewardClosed.
        return true;
    }

}

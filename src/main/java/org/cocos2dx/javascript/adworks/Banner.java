/*
 * Shows and hides the game's banner ad through the ad SDK. init only stores the activity and id.
 * Each show call builds fresh full-width layout parameters anchored to the top and passes them
 * with a listener that only logs. hide asks the SDK to close the banner for the same activity.
 * Both actions are posted to the Cocos2d-x GL thread rather than run on the caller's thread, so
 * they take effect after the call returns.
 */
package org.cocos2dx.javascript.adworks;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.transsion.gamead.AdHelper;
import com.transsion.gamead.GameAdBannerListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Banner {

    private String bannerId = "";
    private ViewGroup container = null;
    private Activity activity = null;
    private ViewGroup.LayoutParams layoutParams = null;

    //banner广告
    public void init(Activity activity,String bannerId)
    {
        this.activity = activity;
        this.bannerId = bannerId;
    }

    public void showBannerAd(){
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.gravity = Gravity.TOP;

                        // Offsets are given in dp and turned into pixels with the screen density;
                        // with every offset at 0 the result is 0 px at any density (0 dp at a
                        // scale of 3.0 still gives 0), so the banner sits flush with the top edge
                        // and both sides.
                        Resources resources = activity.getResources();
                        DisplayMetrics metrics = resources.getDisplayMetrics();
                        float topOffsetDp = 0;
                        float leftOffsetDp = 0;
                        float rightOffsetDp = 0;

                        int topOffsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topOffsetDp, metrics);
                        layoutParams.topMargin = topOffsetPx;

                        leftOffsetDp = 0;
                        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftOffsetDp, metrics);
                        // Start and end margins follow the layout direction, unlike left and
                        // right, so in a right-to-left locale the two offsets trade sides.
                        layoutParams.setMarginStart(margin);
                        rightOffsetDp = 0;
                        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightOffsetDp, metrics);
                        layoutParams.setMarginEnd(margin);

                        // Load, open, impression and close results are only logged; nothing is
                        // passed to AdManager, so the game receives no banner events.
                        AdHelper.showBanner(activity, layoutParams, new GameAdBannerListener() {
                            @Override
                            public void onAdFailedToLoad(int i, String s) {
                                Log.i("ContentValues", "Banner onAdFailedToLoad " + i + " " + s);
                            }

                            @Override
                            public void onAdOpened() {
                                Log.i("ContentValues", "Banner onAdOpened");
                            }

                            @Override
                            public void onAdImpression() {
                                Log.i("ContentValues", "Banner onAdImpression");
                            }

                            @Override
                            public void onAdLoaded() {
                                Log.i("ContentValues", "Banner onAdLoaded");
                            }

                            @Override
                            public void onAdClosed() {
                                Log.i("ContentValues", "Banner onAdClosed");
                            }
                        });


                    }
                }
        );




    }

    public void hideBannerAd(){
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("ContentValues=========关闭banner广告");
                        // The SDK is given only the activity, the same one that was used when
                        // showing.
                        AdHelper.closeBanner(activity);
                    }
                }
        );
    }

}

/*
 * Acts as the single entry point between the game and the ad SDK. init records the activity and
 * registers an init listener, and only when the SDK reports success are the banner, interstitial
 * and reward helpers built and started. Until then every show and hide call returns early, and the
 * show and ready calls return false. The helpers call back into the shared instance, which
 * forwards load, close and log events to the registered IAdListener, tagged with the type string
 * saved by the last show call.
 */
package org.cocos2dx.javascript.adworks;

import android.app.Activity;
import android.util.Log;

import com.transsion.gamead.AdInitializer;
import com.transsion.gamead.InitListener;

public class AdManager{
    /**
     * Holding the instance in a nested class defers its creation until getInstance first reads the
     * field.
     */
    private static class SingletonHolder{
        public static AdManager instance = new AdManager();
    };

    private Activity activity = null;

    private Reward reward = null;
    private Intertitial intertitial = null;
    private Banner banner = null;
    private IAdListener adListener = null;

    /**
     * Type tags of the latest show request start as "default" and are read back when a close is
     * reported, so a second show before the first one closes makes both closes carry the newer
     * tag.
     */
    private String intertitialType = "default";
    private String rewardType = "default";

    public static AdManager getInstance(){
        return SingletonHolder.instance;
    }

    public String bannerId = "";
    public String rewardId = "";
    public String interstitialId = "";


    /**
     * Needs init to have set activity first; the ids are passed as they stand, so they are empty
     * strings unless a caller set the public fields beforehand.
     */
    public void sdkInitSuccess() {
        banner = new Banner();
        intertitial = new Intertitial();
        reward = new Reward();

        banner.init(activity,bannerId);
        intertitial.init(activity,interstitialId);
        reward.init(activity,rewardId);
    }


    public void init(final Activity activity){
        this.activity = activity;
        AdInitializer.setInitListener(new InitListener() {
            @Override
            public void onStateChange(int code, String msg) {
                // 400: init failed, 200: init succeeded
                if (code == 400) {
                    Log.d("ContentValues", "初始化失败，失败原因="+msg);
                } else if (code == 200) {
                    Log.d("ContentValues", "初始化成功，推荐在这里预加载插屏和激励广告等");


                    AdManager.getInstance().sdkInitSuccess();
                }
            }
        });
        // Set directly after the init listener, so it is in place before any helper exists to
        // raise events.
        registeListener(new AdListener());
    }

    public void  registeListener(IAdListener adListener){
        this.adListener = adListener ;
    }

    public void showBanner()
    {
        if(banner == null)
            return;

        banner.showBannerAd();
    }

    public void hideBanner()
    {
        if(banner == null)
            return;

        banner.hideBannerAd();
    }

    public boolean showIntertitial(String type)
    {
        if(intertitial == null)
            return false;

        intertitialType = type;

        return intertitial.show();
    }

    public boolean showReward(String type)
    {
        if(reward == null)
            return false;

        rewardType = type;

        return reward.show();
    }

    /**
     * Reports only whether the helper exists and ignores type; the SDK's own readiness is checked
     * later, inside Reward.show.
     */
    public boolean isRewardReady(String type)
    {
        if(reward == null)
            return  false;

        return true;
    }

    public boolean isIntertitialReady(String type)
    {
        if(intertitial == null)
            return  false;

        return true;
    }

    public String getIntertitialType()
    {
        return intertitialType;
    }

    public String getRewardType()
    {
        return rewardType;
    }

    public void logEvent(String event,String info)
    {
        if(adListener == null)
            return ;

        adListener.logEvent(event,info);
    }

    public void rewardLoaded()
    {
        if(adListener == null)
            return ;

        adListener.rewardLoaded();
    }

    public void intertitialLoaded()
    {
        if(adListener == null)
            return ;

        adListener.intertitialLoaded();
    }

    public void intertitialClosed()
    {
        if(adListener == null)
            return ;

        adListener.initertitialClosed(intertitialType);
    }


    public void rewardClosed(boolean isReward)
    {
        if(adListener == null)
            return ;
        adListener.rewardClosed(rewardType,isReward);
    }

}

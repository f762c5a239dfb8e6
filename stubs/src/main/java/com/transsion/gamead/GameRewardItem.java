// Stand-in for the ad SDK's reward item (the real ad service is not rebuilt here).
package com.transsion.gamead;

public class GameRewardItem {
    private final String type;
    private final int amount;

    public GameRewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}

// Stand-in for the ad mediation SDK: what happens to a shown rewarded video.
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onVideoComplete();

    void onVideoError();

    void onRewardedAdClosed();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}

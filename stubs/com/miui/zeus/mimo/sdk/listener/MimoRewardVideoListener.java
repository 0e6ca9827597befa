// Stand-in for the MiMo ad SDK's MimoRewardVideoListener: the ad service can't be had here.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
	void onVideoStart();

	void onVideoPause();

	void onVideoComplete();
}

// Stand-in for the MiMo ad SDK's MimoAdListener: the ad service can't be had here.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String message);

	void onAdLoaded(int size);

	void onStimulateSuccess();
}

// Stand-in for the MiMo ad SDK's IAdWorker: the ad service can't be had here.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
	void load(String positionId);

	void show();

	void recycle();
}

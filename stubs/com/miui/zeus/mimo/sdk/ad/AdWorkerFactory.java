// Stand-in for the MiMo ad SDK's AdWorkerFactory: the ad service can't be had here. Its workers
// have no ads to fetch: load reports one loaded ad at once, show plays it through the listener and
// uses it up, recycle drops it.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

	public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId,
			AdType type) {
		return new IRewardVideoAdWorker() {
			private MimoRewardVideoListener listener;
			private boolean loaded;

			public void setListener(MimoRewardVideoListener listener) {
				this.listener = listener;
			}

			public void load() {
				loaded = true;
				listener.onAdLoaded(1);
			}

			public boolean isReady() {
				return loaded;
			}

			public void show() {
				loaded = false;
				listener.onAdPresent();
				listener.onVideoStart();
				listener.onVideoComplete();
				listener.onAdDismissed();
			}

			public void recycle() {
				loaded = false;
			}
		};
	}

	public static IAdWorker getAdWorker(Context context, ViewGroup container,
			final MimoAdListener listener, AdType type) {
		return new IAdWorker() {
			public void load(String positionId) {
				listener.onAdLoaded(1);
			}

			public void show() {
				listener.onAdPresent();
			}

			public void recycle() {
			}
		};
	}
}

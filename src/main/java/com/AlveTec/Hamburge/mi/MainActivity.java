/*
 * Hosts the Unity player and gives it Android services through public methods: rewarded and
 * interstitial ads, toasts, and intents for email, store pages and chat. InitVideoAds must run
 * before ShowVideoAD. It creates the rewarded worker and starts a load, and that worker's listener
 * keeps mIsRewardVideoADLoad current. ShowVideoAD reads the flag and either shows the video or
 * reports failure to the Unity object WatchVideoContinue. The interstitial is rebuilt on each
 * ShowOppoAD call, and onDestroy recycles both workers.
 */
package com.AlveTec.Hamburge.mi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.ad.common.pojo.AdType;

import java.util.List;

/**
 * Rewarded-video state: -1 means not loaded, failed or used up, 0 means loaded. Only the listener
 * callbacks change it, and ShowVideoAD reads it.
 */
public class MainActivity extends UnityPlayerActivity {
	/**
	 * Both ad listeners log under this tag.
	 */
	public static final String TAG = "HorizonInterstitial";
	private IAdWorker mAdWorker;
	public int mIsRewardVideoADLoad = -1;
	/**
	 * Interstitial position id, passed to load rather than to the factory.
	 */
	private static final String POSITION_ID = "e184b6f329e54ac6fb7254a04b3b9800";

	/**
	 * Rewarded-video position id, bound to the worker when the factory creates it.
	 */
	private static final String LANDSCAPE_POS_ID = "ae32f31e257ec61e9dab60a5a41c4210";
	/**
	 * Null until InitVideoAds succeeds, so onDestroy checks it before recycling.
	 */
	public IRewardVideoAdWorker mLandscapeVideoAdWorker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Runtime requests apply only from API 23; older devices grant manifest permissions at
		// install.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// If any one of the three is missing, all three are requested together under request
			// code 0.
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat
						.requestPermissions(
								this,
								new String[] {
										Manifest.permission.WRITE_EXTERNAL_STORAGE,
										Manifest.permission.READ_PHONE_STATE,
										Manifest.permission.INTERNET }, 0);
			}
		}
	}

	@Override
	protected void onDestroy() {

		// super.onDestroy runs first, and the try covers both recycles, so an exception from the
		// first one skips the second.
		try {
			super.onDestroy();
			if (mAdWorker != null) {
				mAdWorker.recycle();
			}
			if (mLandscapeVideoAdWorker != null) {
				mLandscapeVideoAdWorker.recycle();
			}

		} catch (Exception e) {
			// errors while releasing the ad workers are ignored
		}
	}

	public void InitVideoAds() {

		try {
			// Uses the application context, while the interstitial worker gets the activity and
			// its decor view.
			mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(
					getApplicationContext(), LANDSCAPE_POS_ID,
					AdType.AD_REWARDED_VIDEO);
			mLandscapeVideoAdWorker
					.setListener(new MimoRewardVideoListener() {
						@Override
						public void onVideoStart() {
							Log.i(TAG, "onVideoStart");
						}

						@Override
						public void onVideoPause() {
							Log.i(TAG, "onVideoPause");

						}

						@Override
						public void onVideoComplete() {
							Log.i(TAG, "onVideoComplete");
							Toast.makeText(MainActivity.this,
									"恭喜您获得一次机会，3秒后继续比赛", Toast.LENGTH_LONG)
									.show();
							// UnitySendMessage takes a GameObject name, a method name and a string
							// argument, which is empty here.
							UnityPlayer.UnitySendMessage("WatchVideoContinue",
									"AfterVideoBasketBall", "");
						}

						@Override
						public void onAdPresent() {
							Log.i(TAG, "onAdPresent");
						}

						@Override
						public void onAdClick() {
							Log.i(TAG, "onAdClick");
						}

						@Override
						public void onAdDismissed() {
							Log.i(TAG, "onAdDismissed");
							// The shown ad is used up: ShowVideoAD reports failure until the next one
							// has loaded.
							mIsRewardVideoADLoad = -1;
							try {
								// Reloading right away lets onAdLoaded set the flag back to 0
								// before the next ShowVideoAD.
								mLandscapeVideoAdWorker.load();
							} catch (Exception e) {
								Log.e(TAG, "load报错：" + e);
							}
						}

						/**
						 * 广告失败
						 */
						@Override
						public void onAdFailed(String s) {
							Log.e(TAG, "onAdFailed : " + s);
							mIsRewardVideoADLoad = -1;

						}

						@Override
						public void onAdLoaded(int size) {
							Log.i(TAG, "onAdLoaded : " + size);
							// The size argument is only logged.
							mIsRewardVideoADLoad = 0;
						}

						@Override
						public void onStimulateSuccess() {
							Log.i(TAG, "onStimulateSuccess");
						}
					});
			mLandscapeVideoAdWorker.recycle();
			// Results of load arrive later through onAdLoaded or onAdFailed, not from this call.
			if (!mLandscapeVideoAdWorker.isReady()) {
				mLandscapeVideoAdWorker.load();
			}
		} catch (Exception e) {
			// If the factory throws, the field keeps its previous value, but ShowVideoAD is still
			// gated by the flag.
			Toast.makeText(this, "InitVideoAds报错：" + e, Toast.LENGTH_LONG)
					.show();
			Log.e(TAG, "InitVideoAds报错：" + e);
		}

	}

	public void ShowVideoAD() {
		// Example: before InitVideoAds, or after onAdFailed, the flag is -1, so the toast and
		// ShowLoadFail run. After onAdLoaded it is 0 and the video shows. Nothing here resets the
		// flag.
		if (mIsRewardVideoADLoad == 0) {
			try {
				mLandscapeVideoAdWorker.show();
			} catch (Exception e) {
				Log.e(TAG, "报错mLandscapeVideoAdWorker.show() ", e);
				Toast.makeText(this, "ReturnIsRewardVideoADLoaded报错",
						Toast.LENGTH_LONG).show();
			}

		} else {
			Toast.makeText(this, "加载失败，点击 否 重新比赛", Toast.LENGTH_LONG).show();
			UnityPlayer.UnitySendMessage("WatchVideoContinue",
					"ShowLoadFail", "");
		}
	}

	public void ShowOppoAD() {

		try {
			// The interstitial is attached to the window's decor view. It is shown from
			// onAdLoaded, so show never runs before the load finishes. The previous worker is
			// recycled first.
			if (mAdWorker != null) {
				mAdWorker.recycle();
			}
			// Every callback in this listener logs at error level, even on success.
			mAdWorker = AdWorkerFactory.getAdWorker(this,
					(ViewGroup) getWindow().getDecorView(),
					new MimoAdListener() {

						@Override
						public void onAdPresent() {
							Log.e(TAG, "onAdPresent");
						}

						@Override
						public void onAdClick() {
							Log.e(TAG, "onAdClick");
						}

						@Override
						public void onAdDismissed() {
							Log.e(TAG, "onAdDismissed");
						}

						@Override
						public void onAdFailed(String msg) {
							Log.e(TAG, "onAdFailed:");
						}

						@Override
						public void onAdLoaded(int msg) {
							Log.e(TAG, "ad loaded");
							try {
								Log.e(TAG, "执行show方法");
								// Reads the field when the callback fires, so it shows whichever
								// worker the latest ShowOppoAD call assigned.
								mAdWorker.show();

							} catch (Exception e) {
								Log.e(TAG, "执行show方法" + e.toString());

							}

						}

						@Override
						public void onStimulateSuccess() {

						}
					}, AdType.AD_INTERSTITIAL);
			Log.e(TAG, "执行load方法");
			mAdWorker.load(POSITION_ID);

		} catch (Exception e) {

			e.printStackTrace();
			Log.e(TAG, "执行load方法" + e.toString());
			Toast.makeText(this, "执行load方法" + e.toString(), Toast.LENGTH_LONG)
					.show();
		}

	}

	public void SendEmail(String EmailAdress) {
		// ACTION_SENDTO with a mailto URI limits handlers to email apps. There is no resolve
		// check, so startActivity throws if none is installed.
		Intent email = new Intent(android.content.Intent.ACTION_SENDTO);
		email.setData(Uri.parse("mailto:" + EmailAdress));
		email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Title");
		email.putExtra(android.content.Intent.EXTRA_TEXT, "Content");
		startActivity(email);
	}

	public void RateUs(String appName, String PkgName) {

		// The market scheme opens the store app's page for the given package. NEW_TASK starts it
		// in its own task.
		Uri uri = Uri.parse("market://details?id=" + PkgName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void RateMe(String accId) {
		// Targets this app's own store page, using the package name from AppUtils.
		String packageName = AppUtils.getPackageName(this);
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void ShowAlert(String sText) {
		Toast.makeText(this, sText, Toast.LENGTH_LONG).show();
	}

	public void SendQQMsg(String qqnumb) {
		if (isQQClientAvailable(this)) {
			// Builds the chat URI by appending the given number.
			final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqnumb;// QQ号

			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(qqUrl));
			
			// If no activity resolves the intent, the call returns silently.
			if (isValidIntent(this, intent))
				this.startActivity(intent);

		}
	}
	
	public boolean isQQClientAvailable(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		// Scans every installed package and returns true on the first case-insensitive match of
		// either name. A null list gives false.
		final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isValidIntent(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		// Flags 0, so true only when at least one activity can handle the intent.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
		return !activities.isEmpty();
	}
}

/*
 * Robolectric tests that start MainActivity through launch() and check what its public methods
 * cause, as seen through Robolectric's shadows: the latest toast, intents it started, and log
 * lines under the tag Unity (where UnityPlayer.UnitySendMessage writes here) or under
 * MainActivity.TAG. Before each test all three permissions are granted, so a launch asks for none
 * unless a test denies one first. Ad tests see worker state through
 * mLandscapeVideoAdWorker.isReady(), set by the ad workers that AdWorkerFactory hands out.
 */
package com.AlveTec.Hamburge.mi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * assertArrayEquals compares order too, so this array must list the permissions in the order
	 * MainActivity asks for them.
	 */
	private static final String[] PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET };

	@Before
	public void grantPermissions() {
		// Grants persist across launches within a test, which lets one test launch twice with
		// different grants.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
	}

	/** Starts the app as the launcher does: through the manifest's launch intent. */
	static ActivityController<MainActivity> launch() {
		Application app = RuntimeEnvironment.getApplication();
		// A manifest without a launcher activity gives null here, and the check below then throws.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, so the activity is fully
		// started when returned; UnityExample reuses this.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	/**
	 * Matches the whole message exactly, at any log level, and only under the given tag; false
	 * when nothing was logged there.
	 */
	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startAsksForAllThreePermissionsOnlyWhenAnyIsMissing() {
		// All granted, so no request is made at all.
		assertNull(shadowOf(launch().get()).getLastRequestedPermission());

		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.INTERNET);
		// Denying just one permission makes the activity ask for all three, with request code 0.
		PermissionsRequest request = shadowOf(launch().get()).getLastRequestedPermission();
		assertEquals(0, request.requestCode);
		assertArrayEquals(PERMISSIONS, request.requestedPermissions);
	}

	@Test
	public void rewardedVideoRewardsWhenLoadedAndReportsFailureOtherwise() {
		MainActivity activity = launch().get();
		// InitVideoAds has not run yet, so there is no ready ad and the failure path is taken.
		activity.ShowVideoAD();
		assertEquals("加载失败，点击 否 重新比赛", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity", "WatchVideoContinue.ShowLoadFail()"));

		// The worker's load reports an ad at once, so the next show succeeds without waiting.
		activity.InitVideoAds();
		activity.ShowVideoAD();
		assertEquals("恭喜您获得一次机会，3秒后继续比赛", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity", "WatchVideoContinue.AfterVideoBasketBall()"));
		// The watched ad is used up, so the next one is loaded for the next request.
		assertTrue(activity.mLandscapeVideoAdWorker.isReady());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Loading reports success synchronously, so both the load and present log lines exist as
		// soon as this returns.
		launch().get().ShowOppoAD();
		assertTrue(logged(MainActivity.TAG, "ad loaded"));
		assertTrue(logged(MainActivity.TAG, "onAdPresent"));
	}

	@Test
	public void closeRecyclesTheAdWorkers() {
		// The controller is kept so the lifecycle can be driven to destroy below.
		ActivityController<MainActivity> controller = launch();
		MainActivity activity = controller.get();
		activity.InitVideoAds();
		assertTrue(activity.mLandscapeVideoAdWorker.isReady());
		// Destroying must recycle the worker; recycle clears its ready flag, which is what the
		// last assertion sees.
		controller.pause().stop().destroy();
		assertFalse(activity.mLandscapeVideoAdWorker.isReady());
	}

	@Test
	public void mailIsSentTo() {
		MainActivity activity = launch().get();
		activity.SendEmail("me@example.com");
		// Takes the oldest started intent off the queue, or null if none was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals(Uri.parse("mailto:me@example.com"), intent.getData());
		assertEquals("Title", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Content", intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateUsOpensTheGivenPackagesStorePage() {
		MainActivity activity = launch().get();
		activity.RateUs("Game", "com.example.game");
		assertStorePage("com.example.game", shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rateMeOpensThisAppsStorePage() {
		MainActivity activity = launch().get();
		activity.RateMe("1");
		// With the argument "1" the store page is still this app's own package.
		assertStorePage("com.AlveTec.Hamburge.mi", shadowOf(activity).getNextStartedActivity());
	}

	private static void assertStorePage(String packageName, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=" + packageName), intent.getData());
		// Only the NEW_TASK bit is checked, so other flags may be set.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void alertShowsTheText() {
		launch().get().ShowAlert("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void qqChatStartsOnlyWhenQQIsInstalledAndHandlesTheLink() {
		MainActivity activity = launch().get();
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		PackageInfo qq = new PackageInfo();
		qq.packageName = "com.tencent.mobileqq";
		packages.installPackage(qq);
		// QQ is installed but nothing resolves its chat link yet, so nothing starts.
		activity.SendQQMsg("12345");
		assertNull(shadowOf(activity).getNextStartedActivity());

		Intent chat = new Intent(Intent.ACTION_VIEW,
				Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=12345"));
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		// The handler belongs to this app so the package manager can resolve the chat intent.
		handler.activityInfo.packageName = activity.getPackageName();
		handler.activityInfo.name = "Chat";
		packages.addResolveInfoForIntent(chat, handler);
		// With the link resolvable but QQ gone, nothing starts either, so both conditions are
		// checked.
		packages.removePackage(qq.packageName);
		activity.SendQQMsg("12345");
		assertNull(shadowOf(activity).getNextStartedActivity());

		packages.installPackage(qq);
		activity.SendQQMsg("12345");
		// Only the data URI is compared: the link for uin 12345.
		assertEquals(chat.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}

/*
 * Runs as a Robolectric test only so the activity can be hosted; it asserts nothing, so it passes
 * unless a call throws, and its output goes to standard out.
 */
package com.AlveTec.Hamburge.mi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the Unity game: calls MainActivity's public methods by name with string arguments, as a
 * script does through AndroidJavaObject.Call, and prints what each call produced. The calls come
 * from -Dcalls, separated by ';', each a method name followed by its arguments, separated by ' '.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() throws Exception {
		MainActivity activity = MainActivityTest.launch().get();
		// The launch itself is reported first, counting every toast since zero.
		report(activity, "start", 0);
		// Spaces around each ';' are dropped, so "RateMe 1 ; ShowAlert hi" gives two calls.
		for (String call : System.getProperty("calls", "").trim().split("\\s*;\\s*")) {
			// Runs of spaces split words: "RateUs Game com.example.game" calls RateUs with two
			// arguments.
			String[] words = call.split(" +");
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			Class<?>[] types = new Class<?>[args.length];
			// Only public methods taking only Strings can be found this way.
			Arrays.fill(types, String.class);
			// Toast count and log are reset per call so the report shows only this call's effects.
			int toasts = ShadowToast.shownToastCount();
			ShadowLog.clear();
			MainActivity.class.getMethod(words[0], types).invoke(activity, (Object[]) args);
			report(activity, call, toasts);
		}
	}

	private static void report(MainActivity activity, String call, int toastsBefore) {
		System.out.println("> " + call);
		// Only the latest toast is printed, even if the call showed several.
		if (ShadowToast.shownToastCount() > toastsBefore) {
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		// Drains every started intent in order, leaving the queue empty for the next call.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("  started: " + intent.toUri(0));
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("  to Unity: " + item.msg);
		}
	}
}

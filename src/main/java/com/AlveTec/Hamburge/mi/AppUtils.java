/*
 * One static helper that returns whatever the given context's getPackageName returns.
 */
package com.AlveTec.Hamburge.mi;

import android.content.Context;

public class AppUtils {

	/** The package name of the app that context belongs to. */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}

// Stand-in for the MiMo ad SDK's AdType: the ad service can't be had here.
package com.xiaomi.ad.common.pojo;

public enum AdType {
	AD_REWARDED_VIDEO, AD_INTERSTITIAL
}

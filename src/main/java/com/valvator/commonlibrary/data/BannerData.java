package com.valvator.commonlibrary.data;

/**
 * A banner or ad entry of the app-control API; the same object as NewBannerData.
 */
public class BannerData extends NewBannerData {
}

/*
 * Wraps a single list of HomeBuyData that starts empty, so the getter returns a non-null list
 * unless the setter is given null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class ByData {

	private List<HomeBuyData> userBuyInfos=new ArrayList<HomeBuyData>();

	public List<HomeBuyData> getUserBuyInfos() {
		return userBuyInfos;
	}

	public void setUserBuyInfos(List<HomeBuyData> userBuyInfos) {
		this.userBuyInfos = userBuyInfos;
	}	
}

package com.valvator.commonlibrary.data;

public class CommunityTypeListData {
}

// Stand-in for the Baidu map SDK (not served): details of a place.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    public String name;
    public String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}

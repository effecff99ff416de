// Stand-in for the Baidu map SDK (not served): answer of a point-to-address lookup.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }

    private String address;
    private AddressComponent addressDetail;
    private List<PoiInfo> poiList;

    public ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    /** Null when nothing was found. */
    public String getAddress() {
        return address;
    }

    /** Null when nothing was found. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /** Null when nothing was found. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}

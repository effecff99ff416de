// Stand-in for the Baidu map SDK (not served): answer of a place search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;
    private List<CityInfo> suggestCityList;

    public PoiResult(ERRORNO error) {
        super(error);
    }

    /** Null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** Null unless the keyword was found in several cities. */
    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}

// Stand-in for the Baidu map SDK (not served): answer of a place-name suggestion.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String city;

        public String getCity() {
            return city;
        }
    }

    private List<SuggestionInfo> allSuggestions;

    public SuggestionResult(ERRORNO error) {
        super(error);
    }

    /** Null when nothing was found. */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }
}

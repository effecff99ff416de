/*
 * Groups two independent lists of MatchingReleaseData and CommunityTypeListData entries. Both
 * start null, and the class never relates one list to the other, so each may be set or left absent
 * separately.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

@SuppressWarnings("ALL")
public class CommunityTypeData {

    private List<MatchingReleaseData> matchingRelease;
    private List<CommunityTypeListData> communityTypeList;

    public List<MatchingReleaseData> getMatchingRelease() {
        return matchingRelease;
    }

    public void setMatchingRelease(List<MatchingReleaseData> matchingRelease) {
        this.matchingRelease = matchingRelease;
    }

    public List<CommunityTypeListData> getCommunityTypeList() {
        return communityTypeList;
    }

    public void setCommunityTypeList(List<CommunityTypeListData> communityTypeList) {
        this.communityTypeList = communityTypeList;
    }
}

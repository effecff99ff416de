/*
 * Exposes a public, mutable list of match strings that starts empty rather than null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 精准匹配
 */
public class MatchingData {
    public List<String> matchingList = new ArrayList<String>();
}

package com.valvator.publish.model;

import com.valvator.commonlibrary.data.StandardProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of standardProduct: the standard products matching a name, and a status ("1" when
 * the user should pick one of them).
 */
public class CategoryStandardProductData {
    private String status;
    private List<StandardProductData> params = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<StandardProductData> getParams() {
        return params;
    }
}

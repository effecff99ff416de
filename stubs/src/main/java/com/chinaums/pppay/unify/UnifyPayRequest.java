// Stand-in for the ChinaUMS unified pay SDK (not served): a pay request, channel and the order
// data from the backend.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}

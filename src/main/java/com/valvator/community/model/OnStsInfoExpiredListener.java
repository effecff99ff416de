/*
 * Callback contract for STS credential expiry and for supplying refreshed StsTokenInfo.
 */
package com.valvator.community.model;

public interface OnStsInfoExpiredListener {
    /**
     * STS凭证过期回调
     */
    void onTimeExpired();

    StsTokenInfo refreshSts();

}

package com.valvator.mine.model;

import com.valvator.commonlibrary.data.UserData;

/**
 * One account found by account retrieval (ID card + face): the account's user data, of which the
 * retrieval screens read the phone, user id, token and randomKey.
 */
public class MineRetrievalAccountData extends UserData {
}

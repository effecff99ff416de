/*
 * Wraps a list of MmtUserData that is null until set and is returned as the same list reference.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class FindSeedingData {
    public List<MmtUserData> getMmtUser() {
        return mmtUser;
    }

    public void setMmtUser(List<MmtUserData> mmtUser) {
        this.mmtUser = mmtUser;
    }

    private List<MmtUserData> mmtUser;
}

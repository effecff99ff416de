// Stand-in for the Aliyun player SDK's AliListPlayer (not served by any registry): a player over a list of
// sources, each registered under a uid and played by moveTo.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

public interface AliListPlayer extends AliPlayer {
    void addUrl(String url, String uid);

    void addVid(String vid, String uid);

    void clear();

    /** Plays the URL source registered under uid. */
    void moveTo(String uid);

    /** Plays the vid source registered under uid with the given credentials. */
    void moveTo(String uid, StsInfo stsInfo);

    String getCurrentUid();

    void setPreloadCount(int count);

    void setDefinition(String definition);
}

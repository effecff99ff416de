/*
 * Base class for video list models that returns null for the first frame and for every player
 * source kind, so subclasses override only the sources they can actually supply.
 */
package com.valvator.community.model;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;
import com.valvator.community.view.videolist.IVideoSourceModel;

public abstract class BaseVideoSourceModel implements IVideoSourceModel {

    @Override
    public String getFirstFrame() {
        return null;
    }

    public UrlSource getLocalSource() {
        return null;
    }

    public VidAuth getPlayAuthSource() {
        return null;
    }

    public VidMps getVidMpsSource() {
        return null;
    }

    @Override
    public VidSts getVidStsSource() {
        return null;
    }

}

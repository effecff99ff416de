// Stand-in for the Aliyun short-video SDK's EffectFilter (not served by any registry): a filter kept in a folder.
// Its name is the folder's name and its id is derived from the path (0 for no folder).
package com.aliyun.svideosdk.common.struct.effect;

import java.io.File;

public class EffectFilter {
    private final String path;

    public EffectFilter(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path == null ? null : new File(path).getName();
    }

    public int getResId() {
        return path == null ? 0 : path.hashCode();
    }
}

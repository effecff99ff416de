// Stand-in for the Tencent IM SDK (not served): an image of a message. The file stays where the
// sender had it; a download copies it to the path asked for.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static class V2TIMImage {
        private final String uuid;
        private final String sourcePath;

        V2TIMImage(String uuid, String sourcePath) {
            this.uuid = uuid;
            this.sourcePath = sourcePath;
        }

        public String getUUID() {
            return uuid;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            TIMServer.get().download(sourcePath, path, callback);
        }
    }

    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String uuid, String sourcePath) {
        imageList.add(new V2TIMImage(uuid, sourcePath));
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }
}

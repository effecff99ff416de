// Stand-in for the Aliyun short-video SDK's AliyunImportCreator (not served by any registry). The importer it
// makes writes its clips and output size as a project file (see StandInMedia) under svideo_projects/ in the
// app's files folder; the editor, the composer and the thumbnail fetcher read it back.
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.impl.StandInMedia;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AliyunImportCreator {

    public static AliyunIImport getImportInstance(Context context) {
        final File folder = new File(context.getApplicationContext().getFilesDir(), "svideo_projects");
        return new AliyunIImport() {
            private final List<AliyunVideoClip> clips = new ArrayList<>();
            private AliyunVideoParam param;

            @Override
            public int addMediaClip(AliyunVideoClip clip) {
                clips.add(clip);
                return 0;
            }

            @Override
            public void setVideoParam(AliyunVideoParam param) {
                this.param = param;
            }

            @Override
            public String generateProjectConfigure() {
                File file = new File(folder, "project_" + System.nanoTime() + ".json");
                try {
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("cannot make " + folder);
                    }
                    StandInMedia.writeProject(file, clips, param == null ? 0 : param.getOutputWidth(),
                            param == null ? 0 : param.getOutputHeight());
                } catch (IOException e) {
                    return null;
                }
                return file.getPath();
            }

            @Override
            public void release() {
                clips.clear();
            }
        };
    }
}

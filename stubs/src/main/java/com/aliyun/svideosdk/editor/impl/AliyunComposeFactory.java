// Stand-in for the Aliyun short-video SDK's AliyunComposeFactory (not served by any registry). There is no
// encoder here, so composing cannot render effects or join clips: for a project of one clip (or a media file)
// the output file is written as a copy of that clip's file on the main looper, then onComposeProgress(100) and
// onComposeCompleted follow. compose() returns StandInMedia.ERROR_INPUT when the project has no clip, more than
// one, or a missing file; onComposeError(StandInMedia.ERROR_OUTPUT) reports an output that cannot be written.
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.impl.StandInMedia;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AliyunComposeFactory {

    public static AliyunIVodCompose createAliyunVodCompose() {
        return new AliyunIVodCompose() {
            @Override
            public int init(Context context) {
                return 0;
            }

            @Override
            public int compose(String projectPath, String outputPath, AliyunIComposeCallBack callback) {
                return AliyunComposeFactory.compose(projectPath, outputPath, callback);
            }

            @Override
            public int release() {
                return 0;
            }
        };
    }

    static int compose(String projectPath, String outputPath, final AliyunIComposeCallBack callback) {
        List<AliyunVideoClip> clips = StandInMedia.clips(projectPath);
        if (clips.size() != 1 || clips.get(0).getSource() == null || outputPath == null) {
            return StandInMedia.ERROR_INPUT;
        }
        final File input = new File(clips.get(0).getSource());
        final File output = new File(outputPath);
        if (!input.isFile()) {
            return StandInMedia.ERROR_INPUT;
        }
        StandInMedia.MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    StandInMedia.copy(input, output);
                } catch (IOException e) {
                    callback.onComposeError(StandInMedia.ERROR_OUTPUT);
                    return;
                }
                callback.onComposeProgress(100);
                callback.onComposeCompleted();
            }
        });
        return 0;
    }
}

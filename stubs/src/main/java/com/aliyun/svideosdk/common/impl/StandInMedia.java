// Part of the stand-in for the Aliyun short-video SDK (not served by any registry): the media work the stand-ins
// share. Nothing is decoded or encoded: durations and frames come from the platform's MediaMetadataRetriever,
// and an output file is a copy of its input. A project (made by AliyunIImport) is a JSON file listing its clips:
// {"clips":[{"source":…,"startTime":…,"endTime":…,"duration":…}],"width":…,"height":…}, times in milliseconds;
// wherever a project path is taken, a media file's own path is taken too.
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInMedia {
    /** Error code for a missing or unreadable input. */
    public static final int ERROR_INPUT = -1;
    /** Error code for an output that cannot be written. */
    public static final int ERROR_OUTPUT = -2;

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInMedia() {
    }

    /** The duration of a media file in milliseconds, 0 when unknown. */
    public static long durationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** The frame at timeMs scaled to width x height (its own size when either is 0), or null. */
    public static Bitmap frame(String path, long timeMs, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null || width <= 0 || height <= 0) {
                return frame;
            }
            return Bitmap.createScaledBitmap(frame, width, height, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    public static void copy(File from, File to) throws IOException {
        File folder = to.getAbsoluteFile().getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static void writeProject(File file, List<AliyunVideoClip> clips, int width, int height) throws IOException {
        try {
            JSONArray array = new JSONArray();
            for (AliyunVideoClip clip : clips) {
                array.put(new JSONObject().put("source", clip.getSource()).put("startTime", clip.getStartTime())
                        .put("endTime", clip.getEndTime()).put("duration", clip.getDuration()));
            }
            JSONObject project = new JSONObject().put("clips", array).put("width", width).put("height", height);
            writeJson(file, project);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The project in a file, or null when the file is not a project (a media file, or missing). */
    public static JSONObject readProject(String path) {
        File file = new File(String.valueOf(path));
        if (!path.endsWith(".json") || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) > 0) {
                off += read;
            }
            return new JSONObject(new String(bytes, 0, off, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static void writeJson(File file, JSONObject json) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The clips of a project, or the media file itself as one clip of its whole length. */
    public static List<AliyunVideoClip> clips(String path) {
        List<AliyunVideoClip> clips = new ArrayList<>();
        if (path == null) {
            return clips;
        }
        JSONObject project = readProject(path);
        if (project == null) {
            if (new File(path).isFile()) {
                long duration = durationMs(path);
                clips.add(new AliyunVideoClip.Builder().source(path).endTime(duration).duration(duration).build());
            }
            return clips;
        }
        JSONArray array = project.optJSONArray("clips");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject clip = array.optJSONObject(i);
            clips.add(new AliyunVideoClip.Builder().source(clip.optString("source", null))
                    .startTime(clip.optLong("startTime")).endTime(clip.optLong("endTime"))
                    .duration(clip.optLong("duration")).build());
        }
        return clips;
    }

    public static long totalDurationMs(List<AliyunVideoClip> clips) {
        long total = 0;
        for (AliyunVideoClip clip : clips) {
            total += clip.getDuration();
        }
        return total;
    }
}

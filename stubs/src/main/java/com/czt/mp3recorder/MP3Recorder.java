// Stand-in for mp3recorder (not served). This machine has no microphone: between start() and stop()
// the recorder "hears" silence, and stop() writes that much silence into the file as MP3 frames
// (MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono, all-zero frames). Time is read from SystemClock.
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1152;
    private static final int FRAME_BYTES = 104; // 144 * 32000 / 44100, no padding
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC0};

    private final File file;
    private long startedAt = -1;
    private long durationMs;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (startedAt >= 0) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        durationMs = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        durationMs = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        long frames = (durationMs * SAMPLE_RATE + SAMPLES_PER_FRAME * 1000L - 1) / (SAMPLES_PER_FRAME * 1000L);
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        try (OutputStream os = new FileOutputStream(file)) {
            for (long i = 0; i < frames; i++) {
                os.write(frame);
            }
        } catch (IOException e) {
            durationMs = 0;
        }
    }

    /** Seconds recorded by the last start/stop. */
    public float getTimeInterval() {
        return durationMs / 1000f;
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }
}

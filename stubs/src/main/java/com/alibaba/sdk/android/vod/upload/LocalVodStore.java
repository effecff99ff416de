// Part of the stand-in for the Aliyun VOD upload SDK (not served by any registry): the "VOD service" is a folder
// on this machine, vod_upload/ in the app's files folder. Each upload gets a new 32-hex id and its file is
// copied to vod_upload/<id>/<name>, one part per step on the main looper, so progress, pause and stop can come
// between parts.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

class LocalVodStore {
    static final String ERROR_FILE_NOT_EXIST = "FileNotExist";
    static final String ERROR_WRITE = "WriteFailed";
    private static final long DEFAULT_PART_SIZE = 1024 * 1024;

    interface Listener {
        void onProgress(long uploaded, long total);

        void onDone(String id, File stored);

        void onFailed(String code, String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File root;

    LocalVodStore(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "vod_upload");
    }

    /** One file being copied into the store. */
    class Copy implements Runnable {
        private final File source;
        private final long partSize;
        private final String id;
        private final Listener listener;
        private FileInputStream in;
        private FileOutputStream out;
        private File target;
        private long copied;
        private boolean paused;
        private boolean finished;

        Copy(File source, String id, long partSize, Listener listener) {
            this.source = source;
            this.id = id;
            this.partSize = partSize > 0 ? partSize : DEFAULT_PART_SIZE;
            this.listener = listener;
        }

        void begin() {
            handler.post(this);
        }

        void pause() {
            paused = true;
            handler.removeCallbacks(this);
        }

        void resume() {
            if (paused && !finished) {
                paused = false;
                handler.post(this);
            }
        }

        /** Stops the copy and removes what was stored so far. */
        void cancel() {
            handler.removeCallbacks(this);
            if (!finished) {
                finished = true;
                close();
                if (target != null) {
                    target.delete();
                    target.getParentFile().delete();
                }
            }
        }

        @Override
        public void run() {
            if (paused || finished) {
                return;
            }
            try {
                if (in == null) {
                    if (!source.isFile()) {
                        finished = true;
                        listener.onFailed(ERROR_FILE_NOT_EXIST, "file does not exist: " + source);
                        return;
                    }
                    File folder = new File(root, id);
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("cannot make " + folder);
                    }
                    target = new File(folder, source.getName());
                    in = new FileInputStream(source);
                    out = new FileOutputStream(target);
                }
                byte[] buffer = new byte[(int) Math.min(partSize, 64 * 1024)];
                long part = 0;
                int read = 0;
                while (part < partSize && (read = in.read(buffer, 0, (int) Math.min(buffer.length, partSize - part))) > 0) {
                    out.write(buffer, 0, read);
                    part += read;
                }
                copied += part;
                long total = source.length();
                if (total > 0) {
                    listener.onProgress(copied, total);
                }
                if (read < 0 || part < partSize || copied >= total) {
                    finished = true;
                    close();
                    listener.onDone(id, target);
                } else {
                    handler.post(this);
                }
            } catch (IOException e) {
                cancel();
                listener.onFailed(ERROR_WRITE, e.getMessage());
            }
        }

        private void close() {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    Copy copy(File source, long partSize, Listener listener) {
        return new Copy(source, newId(), partSize, listener);
    }

    Copy copy(File source, String id, Listener listener) {
        return new Copy(source, id, DEFAULT_PART_SIZE, listener);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }
}

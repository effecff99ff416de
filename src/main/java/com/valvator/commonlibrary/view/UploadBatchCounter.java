package com.valvator.commonlibrary.view;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts the finished items (successes and failures) of each upload batch, keyed by the batch
 * list itself, so a batch started while another is still uploading keeps its own count.
 */
final class UploadBatchCounter {
    private final Map<List<?>, Integer> finished = new IdentityHashMap<>();

    /**
     * Counts one finished item of the batch; true when it was the batch's last.
     */
    synchronized boolean countFinished(List<?> batch) {
        Integer done = finished.get(batch);
        int count = (done == null ? 0 : done) + 1;
        if (count >= batch.size()) {
            finished.remove(batch);
            return true;
        }
        finished.put(batch, count);
        return false;
    }
}

/*
 * Groups task log entries into three lists by task kind, each starting as an empty ArrayList so
 * callers can iterate all three before any data arrives.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心实体
 */

public class TaskLogData {
    /**
     * Setters store the given list as is, so passing null makes the matching getter return null.
     */
    private List<TaskLogItemData>
            noviceTask = new ArrayList<>(),
            storeTask = new ArrayList<>(),
            sincerityTask = new ArrayList<>();

    public List<TaskLogItemData> getNoviceTask() {
        return noviceTask;
    }

    public void setNoviceTask(List<TaskLogItemData> noviceTask) {
        this.noviceTask = noviceTask;
    }

    public List<TaskLogItemData> getStoreTask() {
        return storeTask;
    }

    public void setStoreTask(List<TaskLogItemData> storeTask) {
        this.storeTask = storeTask;
    }

    public List<TaskLogItemData> getSincerityTask() {
        return sincerityTask;
    }

    public void setSincerityTask(List<TaskLogItemData> sincerityTask) {
        this.sincerityTask = sincerityTask;
    }
}

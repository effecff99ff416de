package com.valvator.hi.library.taskflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskFlowTest {
    private final List<String> ran = new ArrayList<>();

    private Task recording(String id) {
        return new Task(id, false, 0L, 0) {
            @Override
            public void runTask() {
                ran.add(getId());
            }
        };
    }

    @Test
    public void startupTasksRunAfterTheTasksTheyDependOn() {
        Project project = new Project.Builder(this::recording)
                .add("order-net").add("order-im").dependOn("order-net").add("order-push")
                .build();

        TaskFlowManager.INSTANCE.start(project);

        assertEquals(List.of("order-net", "order-im", "order-push"), ran);
        assertEquals(TaskState.FINISHED, project.endTask.getTaskState());
    }

    @Test
    public void aTaskWaitsForEveryTaskItDependsOn() {
        Task first = recording("wait-first");
        Task second = recording("wait-second");
        Task last = recording("wait-last");
        last.dependsOn(first);
        last.dependsOn(second);
        Task start = recording("wait-start");
        start.afterTask(first);
        start.afterTask(second);

        TaskFlowManager.INSTANCE.start(start);

        assertEquals(List.of("wait-start", "wait-first", "wait-second", "wait-last"), ran);
    }

    @Test
    public void aBlockingTaskRunsFirstAndTheOtherTasksAfterIt() {
        Project project = new Project.Builder(this::recording)
                .add("block-net").add("block-splash")
                .build();

        TaskFlowManager.INSTANCE.addBlockTask("block-splash").start(project);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("block-splash", "block-net"), ran);
        assertEquals(TaskState.FINISHED, project.endTask.getTaskState());
    }

    @Test
    public void aCircularDependencyIsRefusedBeforeAnythingRuns() {
        Task a = recording("loop-a");
        Task b = recording("loop-b");
        a.dependsOn(b);
        b.dependsOn(a);

        RuntimeException e = assertThrows(RuntimeException.class, () -> TaskFlowManager.INSTANCE.start(a));

        assertTrue(e.getMessage(), e.getMessage().contains("loopback"));
        assertTrue(ran.isEmpty());
    }
}

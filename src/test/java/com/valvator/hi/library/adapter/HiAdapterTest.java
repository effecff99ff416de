package com.valvator.hi.library.adapter;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiAdapterTest {

    private static TextView row(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    @Test
    public void eachHeaderAndFooterRowShowsItsOwnView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HiAdapter<String> adapter = new HiAdapter<>(activity);
        TextView banner = row(activity, "banner");
        TextView filters = row(activity, "filters");
        TextView more = row(activity, "more");
        TextView end = row(activity, "end");
        adapter.addHeadView(banner);
        adapter.addHeadView(filters);
        adapter.addFootView(more);
        adapter.addFootView(end);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertSame(banner, list.getChildAt(0));
        assertSame(filters, list.getChildAt(1));
        assertSame(more, list.getChildAt(2));
        assertSame(end, list.getChildAt(3));
    }
}

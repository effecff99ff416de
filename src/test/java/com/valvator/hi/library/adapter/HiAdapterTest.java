package com.valvator.hi.library.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiAdapterTest {

    private static TextView row(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    /** Shows each String item as a TextView. */
    private static class TextRows extends DelegateItem<String> {
        TextRows(Activity activity) {
            super(activity);
        }

        @Override
        public View createItemView(ViewGroup parent) {
            return new TextView(parent.getContext());
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof String;
        }

        @Override
        public void convertToView(String item, MViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(item);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String texts(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    /** Builds the wrapper on the list with a TextRows delegate and shows the list. */
    private static RecyclerViewWrapper shown(Activity activity, RecyclerView list, RecyclerViewWrapper.Builder builder) {
        RecyclerViewWrapper wrapper = builder.build(list);
        wrapper.registerItemView(new TextRows(activity), null);
        activity.setContentView(list);
        return wrapper;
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

    @Test
    public void rowsAddedToAnEmptyOrFilledListGoBeforeTheFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RecyclerViewWrapper wrapper = shown(activity, list, new RecyclerViewWrapper.Builder());
        wrapper.getAdapter().addFootView(row(activity, "end"));
        idle();

        wrapper.replaceItem(0, "a");
        idle();
        wrapper.addItems(Arrays.asList("b", "c"));
        idle();

        assertEquals("a b c end", texts(list));
    }

    @Test
    public void setItemsWithFewerRowsShowsOnlyThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RecyclerViewWrapper wrapper = shown(activity, list, new RecyclerViewWrapper.Builder());
        wrapper.setItems(Arrays.asList("a", "b", "c"));
        idle();

        wrapper.setItems(Arrays.asList("d"));
        idle();

        assertEquals("d", texts(list));
    }

    @Test
    public void oneBuilderBuildsTwoListsWithTheDefaultLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewWrapper.Builder builder = new RecyclerViewWrapper.Builder();
        builder.build(new RecyclerView(activity));
        RecyclerView list = new RecyclerView(activity);

        RecyclerViewWrapper wrapper = shown(activity, list, builder);
        wrapper.addItem("a");
        idle();

        assertEquals("a", texts(list));
    }

    @Test
    public void loadMoreFooterGoesWithTheLastRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RecyclerViewWrapper wrapper = shown(activity, list, new RecyclerViewWrapper.Builder().enableLoadMore(() -> { }));
        wrapper.addItem("a");
        idle();
        assertEquals(2, list.getChildCount());

        wrapper.clear(true);
        idle();

        assertEquals(0, list.getChildCount());
    }

    @Test
    public void delegateRegisteredAgainLeavesTheHeaderItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        TextRows rows = new TextRows(activity);
        RecyclerViewWrapper wrapper = new RecyclerViewWrapper.Builder().build(list);
        wrapper.registerItemView(rows, null);
        TextView banner = row(activity, "banner");
        wrapper.getAdapter().addHeadView(banner);
        wrapper.registerItemView(rows, null);
        wrapper.addItem("a");
        activity.setContentView(list);
        idle();

        assertSame(banner, list.getChildAt(0));
        assertEquals("a", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void headerSpansTheWholeGrid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        HiAdapter<String> adapter = new HiAdapter<>(activity);
        TextView banner = row(activity, "banner");
        adapter.addHeadView(banner);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();

        assertEquals(list.getWidth(), banner.getWidth());
    }
}

package com.valvator.commonlibrary.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Lists with a header row (supply lists, member showcase, topic videos). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonHeadRecyclerAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Rows show their item, as the app's subclasses bind theirs. */
    private final CommonHeadRecyclerAdapter<String> adapter = new CommonHeadRecyclerAdapter<String>() {
        @Override
        public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBind(RecyclerView.ViewHolder holder, int realPosition, String data) {
            ((TextView) holder.itemView).setText(realPosition + ":" + data);
        }
    };

    private RecyclerView.ViewHolder row(ViewGroup parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theHeaderComesFirstAndItemsFollowInTheOrderAdded() {
        FrameLayout parent = new FrameLayout(context);
        TextView header = new TextView(context);
        adapter.setHeaderView(header);
        adapter.addDatas(Arrays.asList("红叶石楠", "香樟"));
        adapter.addDatas(Arrays.asList("银杏"));

        assertEquals(4, adapter.getItemCount());
        assertSame(header, row(parent, 0).itemView);
        assertEquals("0:红叶石楠", ((TextView) row(parent, 1).itemView).getText().toString());
        assertEquals("2:银杏", ((TextView) row(parent, 3).itemView).getText().toString());
    }

    @Test
    public void clearedListKeepsOnlyTheHeader() {
        adapter.addDatas(Arrays.asList("红叶石楠"));
        assertEquals(1, adapter.getItemCount());

        adapter.setHeaderView(new TextView(context));
        adapter.clearDatas();

        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getDataSize());
        assertEquals(CommonHeadRecyclerAdapter.TYPE_HEADER, adapter.getItemViewType(0));
    }
}

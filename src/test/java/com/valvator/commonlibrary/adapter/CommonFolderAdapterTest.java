package com.valvator.commonlibrary.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valvator.commonlibrary.data.Folder;
import com.valvator.commonlibrary.data.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The album list of the media picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonFolderAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Folder folder(String name, int count) {
        Folder folder = new Folder(name);
        for (int i = 0; i < count; i++) {
            folder.addMedias(new Media("/sdcard/" + name + i + ".jpg", 1, 10, i));
        }
        return folder;
    }

    private static String rowText(View row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            View child = ((ViewGroup) row).getChildAt(i);
            if (child instanceof TextView) text.append(((TextView) child).getText());
        }
        return text.toString();
    }

    @Test
    public void rowsNameEachFolderWithItsCountAndTheChosenFolderGivesItsMedia() {
        Folder camera = folder("Camera", 2);
        Folder screenshots = folder("Screenshots", 1);
        CommonFolderAdapter adapter = new CommonFolderAdapter(new ArrayList<>(), context);
        adapter.updateAdapter(Arrays.asList(camera, screenshots));
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getCount());
        assertEquals("Camera (2)", rowText(adapter.getView(0, null, parent)));
        assertEquals(camera.getMedias(), adapter.getSelectMedias());

        adapter.setSelectIndex(1);
        assertEquals("Screenshots (1)", rowText(adapter.getView(1, null, parent)));
        assertEquals(screenshots.getMedias(), adapter.getSelectMedias());
    }

    @Test
    public void noFoldersMeansNoRowsAndNoMedia() {
        CommonFolderAdapter adapter = new CommonFolderAdapter(null, context);

        assertEquals(0, adapter.getCount());
        assertTrue(adapter.getSelectMedias().isEmpty());
    }
}

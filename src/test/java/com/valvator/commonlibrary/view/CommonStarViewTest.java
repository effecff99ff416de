package com.valvator.commonlibrary.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.valvator.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The five-star rating of an evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonStarViewTest {

    private CommonStarView inflateStars() {
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.trading_evaluate_list_item, null);
        return item.findViewById(R.id.start_view);
    }

    @Test
    public void tappingAStarReportsItsIndexUnlessTheRatingIsReadOnly() {
        CommonStarView stars = inflateStars();
        List<Integer> taps = new ArrayList<>();
        stars.setmStarItemClickListener((view, star) -> taps.add(star));

        assertEquals(CommonStarView.STAR_COUNT, stars.getChildCount());
        stars.getChildAt(2).performClick();
        stars.setOnClickAble(false);
        stars.getChildAt(4).performClick();

        assertEquals(List.of(2), taps);
    }
}

package com.valvator.publish.view;

import android.content.Context;

import com.valvator.commonlibrary.view.CommonDynamicTextView;
import com.valvator.publish.R;

/**
 * Price range input with a left and a right field, in publish's own layout. The behaviour is
 * CommonDynamicTextView's.
 */
public class PublishBuyTextView extends CommonDynamicTextView {

    public PublishBuyTextView(Context context) {
        super(context, R.layout.publish_buy_text_view);
    }
}

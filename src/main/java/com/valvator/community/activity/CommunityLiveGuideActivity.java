/*
 * Shows a full-screen guide overlay that the user dismisses by tapping anywhere on the root view.
 * With no extra, it plays a welcome GIF. With a CommunityDynamicItemData extra, it hides the
 * welcome block, shows a topic marker and a caption built from the item's title and content, and
 * hides or keeps space for two optional views. The back button is disabled, so a tap on the root
 * view is the only way out that this class provides.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.community.R;
import com.valvator.community.model.CommunityDynamicItemData;

public class CommunityLiveGuideActivity extends TransparentActivity {

    /**
     * Returns quietly on a null context; starts the overlay with no extra, which makes onCreate
     * take the welcome-GIF branch.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommunityLiveGuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * The "data" key must match the one onCreate reads with getSerializableExtra, because that
     * value selects which branch is shown.
     */
    public static void show(Context context, CommunityDynamicItemData data) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommunityLiveGuideActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Left empty so that pressing back does not finish the overlay.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_activity_guide);
        LinearLayout llWel = findViewById(R.id.ll_we);
        RelativeLayout rootView = findViewById(R.id.root_view);
        // A missing extra means the plain welcome variant; any item switches to the item-preview
        // layout.
        if (getIntent().getSerializableExtra("data") == null) {
            ImageView iv_wel = findViewById(R.id.iv_wel);
            Glide.with(this).asGif().load(R.drawable.icon_community_welcome).into(iv_wel);
        } else {
            llWel.setVisibility(View.GONE);
            TextView tv_address = findViewById(R.id.tv_address);
            View vwSu = findViewById(R.id.vw_su);
            TextView tv_info = findViewById(R.id.tv_info);
            ImageView iv_topic = findViewById(R.id.iv_topic);
            CommunityDynamicItemData data = (CommunityDynamicItemData) getIntent().getSerializableExtra("data");
            // The id is read as a number; an empty id counts as zero. A positive id keeps vwSu's
            // space (INVISIBLE), while zero or less removes it from layout (GONE).
            int isUse = 0;
            if (!TextUtils.isEmpty(data.getUserProductId())) {
                isUse = Integer.parseInt(data.getUserProductId());
            }
            if (isUse > 0) {
                vwSu.setVisibility(View.INVISIBLE);
            } else {
                vwSu.setVisibility(View.GONE);
            }
            // An address keeps tv_address's space in the layout without drawing it; no address
            // collapses the view entirely.
            if (TextUtils.isEmpty(data.getAddressDetails())) {
                tv_address.setVisibility(View.GONE);
            } else {
                tv_address.setVisibility(View.INVISIBLE);
            }
            // The title is wrapped in hash marks before the content, and newlines are stripped
            // from the content. For example, title "Spring" and content "a\nb" give "#Spring# ab".
            String label = "";
            if (!TextUtils.isEmpty(data.getTitle())) {
                label = "#" + data.getTitle() + "# ";
            }
            label = label + data.getContent().replaceAll("\n", "");
            tv_info.setText(label);
            iv_topic.setVisibility(View.VISIBLE);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

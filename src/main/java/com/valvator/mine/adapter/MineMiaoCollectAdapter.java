/*
 * Builds one badge view per tag for a shop's tag strip, choosing the badge by the tag name. "实地认证"
 * becomes a fixed-size image and "采集点" becomes a "全国采集点" badge that opens the collection web page
 * after a login check. Any other name becomes a white text badge that routes to an association
 * page based on the user's isSociety value. The row count comes from setCount, separately from the
 * data list filled by onlyAddAll or clearAndAddAll. A selected position, set by changeState, is
 * reported through OnInitSelectedPosition.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.model.MineTagBean;

import java.util.ArrayList;
import java.util.List;

public class MineMiaoCollectAdapter<T> extends BaseAdapter implements OnInitSelectedPosition{

    private final Context mContext;
    private final List<MineTagBean> mDataList;
    /**
     * Number of rows reported by getCount. getView reads mDataList at each position below it, so
     * the value set through setCount has to stay within the list's size.
     */
    private int count=0;
    public void setCount(int count) {
        this.count = count;
    }

    public MineMiaoCollectAdapter(Context context) {
        this.mContext=context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * -1 means nothing is selected. Positions start at 0, so isSelectedPosition is false for every
     * row until changeState is called.
     */
    private int selectorPosition=-1;
    private int selectColorPossition=-1;

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // A new item view is inflated on every call, and its badge is added to ll_layout in code,
        // so recycled views never end up with extra badges.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.mine_miaoshop_collect_item, null);
        LinearLayout llLinearLayout = itemView.findViewById(R.id.ll_layout);
        // Assumes each tag has a non-null name, since equals is called on it directly.
        if (mDataList.get(position).getName().equals("实地认证")){
            ImageView ivIcon=new ImageView(mContext);
            ivIcon.setBackgroundResource(R.mipmap.icon_shop_shidi);
            // The on-site badge image is fixed at 67 x 19 dp, converted to pixels for the current
            // screen.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(CommonUtil.dpTopx(mContext,67),CommonUtil.dpTopx(mContext,19));
            ivIcon.setLayoutParams(layoutParams);
            llLinearLayout.addView(ivIcon);
        }else if (mDataList.get(position).getName().equals("采集点")){
            TextView tvCJ = new TextView(mContext);
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_supply_collect_miao);
            // setCompoundDrawables draws the drawable within its own bounds, so they are set to
            // its minimum size first; otherwise the icon would have empty bounds.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvCJ.setCompoundDrawables(drawable,null,null,null);
            tvCJ.setTextColor(Color.parseColor("#2978B5"));
            tvCJ.setText("全国采集点");
            tvCJ.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tvCJ.setCompoundDrawablePadding(CommonUtil.dpTopx(mContext,3));
            tvCJ.setPadding(CommonUtil.dpTopx(mContext,3),0,CommonUtil.dpTopx(mContext,5),0);
            tvCJ.setBackgroundResource(R.drawable.common_bg_supply_collect_all);
            // Both text badges use this height of 19 dp, matching the image badge, with the width
            // following the text.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dpTopx(mContext,19));
            layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
            tvCJ.setLayoutParams(layoutParams);
            llLinearLayout.addView(tvCJ);
            tvCJ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The collection page opens only when MmtUtil.isLogin returns true; otherwise
                    // the tap does nothing more here.
                    if (MmtUtil.isLogin(mContext)){
                        CommonLinkDetailActivity.show(mContext,"http://app.nursery.example/nurserystock/app/collect/index.html","苗店详情");
                    }
                }
            });
        }else {
            TextView textView = new TextView(mContext);
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_xieyi_xiehui);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable,null,null,null);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(mDataList.get(position).getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.setCompoundDrawablePadding(CommonUtil.dpTopx(mContext,3));
            textView.setPadding(CommonUtil.dpTopx(mContext,3),0,CommonUtil.dpTopx(mContext,5),0);
            textView.setBackgroundResource(R.drawable.mine_miao_user_xieyi_bg);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dpTopx(mContext,19));
            layoutParams.gravity= Gravity.CENTER_HORIZONTAL;
            textView.setLayoutParams(layoutParams);
            llLinearLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MmtUtil.isLogin(mContext)){
                        // Routes on isSociety: "2" opens the success page with 1, "1" opens it
                        // with 0, and any other value, including null or empty, opens the
                        // application page.
                        UserData userData=MmtUtil.getUserData();
                        if (!TextUtils.isEmpty(userData.getIsSociety())&&userData.getIsSociety().equals("2")){
                            MineAssociationCerSuccessActivity.Companion.show(mContext,1);
                        }else if (!TextUtils.isEmpty(userData.getIsSociety())&&userData.getIsSociety().equals("1")){
                            MineAssociationCerSuccessActivity.Companion.show(mContext,0);
                        }else {
                            MineAssociationApplyActivity.Companion.show(mContext,null);
                        }
                    }
                }
            });
        }

        return itemView;
    }

    /**
     * 追加数据
     * @param collection
     */
    public void onlyAddAll(List<MineTagBean> collection) {
        // A null or empty collection is ignored and triggers no refresh. Neither this method nor
        // clearAndAddAll changes count, so the caller sets the row count separately.
        if (null != collection && collection.size() > 0) {
            mDataList.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /**
     * 清除列表并添加数据
     * @param collection
     */
    public void clearAndAddAll(List<MineTagBean> collection) {
        // Clears first and then appends through onlyAddAll, so the same null and empty rules apply
        // to the new data.
        mDataList.clear();
        onlyAddAll(collection);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Only the position last given to changeState reports as selected.
        return position==selectorPosition;
    }

    /**
     * Records the selection and refreshes every row so that views can re-query isSelectedPosition.
     */
    public void changeState(int position) {
        selectorPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored color position, which starts at -1.
     */
    public int getSelectColorPossition() {
        return selectColorPossition;
    }
}

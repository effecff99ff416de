/*
 * Shows community dynamic entries as equally sized cells, each a CommonDynamicItemView. The
 * constructor copies the caller's list into the adapter's own list and works out one shared cell
 * size from the screen width. Set setCommunityType and setShop before the list is drawn; they only
 * change later rows when getView runs again.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonDynamicItemView;

import java.util.ArrayList;
import java.util.List;

public class CommonDynamicAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter: the constructor and setData copy entries in, so later changes to the
     * caller's list are not seen here.
     */
    private List<CommunityDynamicData> list = new ArrayList<>();
    private int height = 0;
    private int width = 0;
    private int communityType = 0;
    private boolean isShop = false;

    public CommonDynamicAdapter(Context context, List<CommunityDynamicData> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
        // One third of the screen width, after 72dp of margins, minus 18px. For example, with a
        // 1080px screen and 72dp equal to 216px: (1080 - 216) / 3 - 18 = 270, so height is 405.
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 72)) / 3 - 18;
        // Height is always 3/2 of width, giving a 2:3 portrait cell.
        height = width * 3 / 2;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced and
     * the view is refreshed.
     */
    public void setData(List<CommunityDynamicData> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so every call builds a new item view.
        CommonDynamicItemView commonDynamicItemView=new CommonDynamicItemView(context);
        boolean type = false;
        // Only communityType 1 turns on the boolean flag passed to the item view; 0 and any other
        // value pass false.
        if (communityType==1) {
            type=true;
        } else {
            type=false;
        }
        commonDynamicItemView.setData(list.get(position), width, height,
                type, isShop);

        return commonDynamicItemView;
    }

}

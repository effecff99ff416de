/*
 * Lists navigation app options in a dialog. Tapping one logs the click through MmtConfigure, then
 * launches the matching map app through its own URI scheme. The destination uses the latitude and
 * longitude from MmtUserData, and the dialog is dismissed afterwards.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.databinding.CommonSelectMapNavigationItemBinding;
import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectMapNavigationAdapter extends RecyclerView.Adapter<CommonSelectMapNavigationAdapter.MyViewHolder> {
    private List<NavigationOptionData> mTeams = new ArrayList<>();
    private Context context;
    private MmtUserData mmtUserData;
    private BaseDialog dialog;

    public CommonSelectMapNavigationAdapter(Context context, List<NavigationOptionData> mTeams, MmtUserData mmtUserData, BaseDialog dialog) {
        this.context = context;
        // Stores the caller's list by reference; changes to it show after the next refresh.
        this.mTeams = mTeams;
        this.mmtUserData = mmtUserData;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonSelectMapNavigationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.common_select_map_navigation_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final NavigationOptionData item = mTeams.get(position);
        holder.binding.tvName.setText(item.getAppName());
        holder.binding.llName.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The click is reported with a label ending in the option's package name.
                MmtConfigure.onAppClick(context, holder.binding.llName, "选择地图弹窗-" + item.getPackageName());
                // The package name picks the URI format; an unmatched name starts nothing but
                // still dismisses the dialog.
                if (item.getPackageName().equals("com.baidu.BaiduMap")) {
                    // Opens a geocoder view at "latitude,longitude".
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/geocoder?location=" + mmtUserData.getLatitude() + "," + mmtUserData.getLongitude()));
                    context.startActivity(intent);
                } else if (item.getPackageName().equals("com.autonavi.minimap")) {
                    // The start coordinates are left empty and only the destination latitude and
                    // longitude are filled in; the other query parameters are fixed text.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri
                            .parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置"
                                    + "&dlat=" + mmtUserData.getLatitude() +
                                    "&dlon=" + mmtUserData.getLongitude() +
                                    "&dname=目的地&dev=0&t=2"));
                    context.startActivity(intent);
                } else if (item.getPackageName().equals("com.tencent.map")) {
                    // Requests a driving route plan to "latitude,longitude" with an empty start.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri
                            .parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + mmtUserData.getLatitude() +
                                    "," + mmtUserData.getLongitude() + "&policy=0&referer=appName"));
                    context.startActivity(intent);
                }
                // If startActivity throws because no app handles the URI, this line is not reached
                // and the dialog stays open.
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Holds the item binding so onBindViewHolder can reach tvName and llName directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CommonSelectMapNavigationItemBinding binding;

        public MyViewHolder(CommonSelectMapNavigationItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}

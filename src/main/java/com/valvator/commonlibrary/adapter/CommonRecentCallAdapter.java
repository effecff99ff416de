/*
 * Fills a ListView with call records through data binding, showing a name, page type, time,
 * avatar, level badge, direction icon and a no-answer label. Rows are reused by storing each row's
 * binding in its view tag. Tapping a row opens the call detail screen, with the two user ids
 * ordered by call direction. The three update methods change the list in place and refresh the
 * view.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.ZJTHData;
import com.valvator.commonlibrary.databinding.CommonRecentCallItemBinding;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommonRecentCallAdapter extends BaseAdapter {
    /**
     * After construction this may be the caller's own list, so setData, addData and setList change
     * that list directly.
     */
    private List<ZJTHData> infogy = new ArrayList<>();
    private Context context;


    public CommonRecentCallAdapter(Context context, List<ZJTHData> infogys) {
        this.context = context;
        infogy.clear();
        if (infogys != null) {
            this.infogy = infogys;
        }
    }

    public void setData(List<ZJTHData> datas) {
        if (datas == null) {
            return;
        }
        // Copying first means setData can be given the backing list itself; clearing before addAll
        // would otherwise empty both.
        List<ZJTHData> copy = new ArrayList<>(datas);
        infogy.clear();
        infogy.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(List<ZJTHData> datas) {
        if (datas == null) {
            return;
        }
        // Appends without removing duplicates.
        infogy.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        return infogy.get(position);
    }

    public void setList(List<ZJTHData> list) {
        // Same copy-then-replace as setData but with no null check, so a null list throws
        // NullPointerException in the ArrayList constructor.
        List<ZJTHData> copy = new ArrayList<>(list);
        infogy.clear();
        this.infogy.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        View view = null;
        CommonRecentCallItemBinding binding = null;
        // The first inflate stores the binding as the view tag, and recycled rows read it back
        // instead of looking up views again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_recent_call_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (CommonRecentCallItemBinding) convertView.getTag();
            view = convertView;
        }

        ZJTHData info = null;
        // Guards against a position past the end; the row then keeps whatever the reused view last
        // showed.
        if (i < infogy.size()) {
            info = infogy.get(i);
        }
        if (info != null) {
            //显示姓名
            binding.tvName.setText(info.getRealName());
            binding.tvName1.setText(info.getPageType());
            //显示时间
            binding.tvTime.setText(info.getCreateTime());

            // 用户头像
            ImageUtil.intoImageView(context, info.getAvatar(), binding.ivPng);

            //用户等级标识
            MmtUtil.showHeadImage(context, binding.ivHeadtype, info.getVip(), info.getVipLv());

            // "1" picks one icon and any other value the other; a null getIsCall throws
            // NullPointerException.
            if (info.getIsCall().equals("1")) {  //接收
                binding.ivIscall.setImageResource(R.mipmap.icon_zjthp);
            } else {
                binding.ivIscall.setImageResource(R.mipmap.icon_zjth_join);
            }
            String status = infogy.get(i).getStatus();
            // Only the value "0" shows the no-answer label; null, empty or other values hide it.
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                binding.tvNoCall.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoCall.setVisibility(View.GONE);
            }

            // The listener captures position i and checks bounds again, since the list can shrink
            // between binding and the tap.
            binding.rlCallInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (i >= infogy.size()) {
                        return;
                    }
                    // When getIsCall is "2", the caller id is passed first; otherwise the answerer
                    // id is passed first.
                    if (infogy.get(i).getIsCall().equals("2")) {
                        //判断是接打还是拨打
                        ARouterUtil.showMineRecentCallDetailActivity(infogy.get(i).getCallUserId(), (infogy.get(i).getAnswerUserId()));
                    } else {
                        //拨打
                        ARouterUtil.showMineRecentCallDetailActivity(infogy.get(i).getAnswerUserId(), (infogy.get(i).getCallUserId()));
                    }
                }
            });

        }

        return view;
    }

}

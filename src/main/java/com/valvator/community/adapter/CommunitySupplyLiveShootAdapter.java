/*
 * Fills a RecyclerView with post cards for one topic, all the same size. A card shows a cover
 * picture, the creation date as month and day, the content, and the author's avatar and name. A
 * tap opens the video list for the topic given at construction, starting at the tapped post's auto
 * id and passing the fixed value 3. addData appends and sends a range insert notice, while
 * reshData empties the list before appending the new items.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.community.R;
import com.valvator.community.model.CommunityDynamicItemData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommunitySupplyLiveShootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CommunityDynamicItemData> datas=new ArrayList<>();
    private Context context;
    private int width;
    private int height;
    private String topicId;
    public CommunitySupplyLiveShootAdapter(Context mContext,String topicId){
        this.context=mContext;
        // Half of the screen width less 30 dp, with the height in the 210 by 168 proportion, e.g.
        // 1000 px left over gives width 500 and height 500 * 210 / 168 = 625.
        width=(SystemUtil.getScreenWidth(mContext)- CommonUtil.dpTopx(mContext, 30))/2;
        height=width * 210 / 168;
        this.topicId=topicId;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.community_supply_live_shoot_item,null);
        // The size is set on rl_info once per new holder, since every card shares it; LinearLayout
        // params match only if rl_info sits in a LinearLayout.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(width,height);
        view.findViewById(R.id.rl_info).setLayoutParams(lp);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns a MyHolder, so this check always passes.
        if (holder instanceof  MyHolder) {
            String picture=datas.get(position).getProductPicture();
            // The cover is the first picture of the first media entry when one exists, otherwise
            // the product picture.
            String pic = (datas.get(position).getMapPicMove() != null && datas.get(position).getMapPicMove().size() > 0) ? FileUtil.getPicStrSingle(((MapPicMoveData) datas.get(position).getMapPicMove().get(0)).getFiles()): picture;
            ImageUtil.intoImageView(context, pic,((MyHolder) holder).iv_img);
            // A null or empty creation time hides the date; otherwise TimeUtil turns it into
            // milliseconds and it is formatted with the month-day pattern below.
            if (TextUtils.isEmpty(datas.get(position).getCreateTime())){
                ((MyHolder) holder).tv_time.setVisibility(View.GONE);
            }else{
                SimpleDateFormat s = new SimpleDateFormat("MM月dd日");
                Date d1 = new Date(TimeUtil.getMills(datas.get(position).getCreateTime()));
                ((MyHolder) holder).tv_time.setText(s.format(d1));
                ((MyHolder) holder).tv_time.setVisibility(View.VISIBLE);
            }

            ((MyHolder) holder).tv_info.setText(datas.get(position).getContent());
            ImageUtil.intoImageView(context,datas.get(position).getAvatar(),((MyHolder) holder).iv_head);
            ((MyHolder) holder).tv_company.setText(datas.get(position).getRealName());

            ((MyHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtil.showCommunityVideoListActivity(topicId,datas.get(position).getAutoId(),3);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public void addData(List<CommunityDynamicItemData> list){
        // A null or empty list is ignored; otherwise, e.g., 10 current items and 4 new ones send
        // an insert notice for 4 items from index 10.
        if (list!=null&&list.size()>0) {
            int start=datas.size();
            datas.addAll(list);
            notifyItemRangeInserted(start,list.size());
        }
    }

    public void reshData(List<CommunityDynamicItemData> list){
        // The full refresh comes first so the RecyclerView sees the empty list, and the insert
        // notice from addData then counts positions from 0.
        datas.clear();
        notifyDataSetChanged();
        addData(list);
    }

    class  MyHolder  extends RecyclerView.ViewHolder{
        private ImageView iv_img;
        private TextView tv_time;
        private TextView tv_info;
        private ImageView iv_head;
        private TextView tv_company;
        private View view;
        public MyHolder(View itemView) {
            super(itemView);
            this.view=itemView;
            iv_img=itemView.findViewById(R.id.iv_img);
            tv_time=view.findViewById(R.id.tv_time);
            tv_info=view.findViewById(R.id.tv_info);
            iv_head=view.findViewById(R.id.iv_head);
            tv_company=view.findViewById(R.id.tv_company);

        }
    }


}

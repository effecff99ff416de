/*
 * Binds a list of MmtUserData records into RecyclerView rows that show an avatar, a composed
 * display name, main product, distance, a VIP badge, a grade and status tags. The constructor
 * keeps the caller's list by reference, and getItemCount and onBindViewHolder read it directly, so
 * the caller owns its contents and must notify the adapter after changing it. Each bind wires two
 * taps. A row tap routes to a shop screen through ARouterUtil and then passes the item to the
 * optional OnItemClickListeners. The share button opens a dialog for choosing a navigation app.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMapFindUserItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeMapFindUserAdapter extends RecyclerView.Adapter<HomeMapFindUserAdapter.MyViewHolder> {

    /**
     * Optional callback set through setOnItemClickListeners; while it is null, a row tap only does
     * the routing step.
     */
    private OnItemClickListeners onItemClickListeners;

    public interface OnItemClickListeners {
        void onItem(MmtUserData item);
    }

    private List<MmtUserData> mTeams = new ArrayList<>();
    private Context context;

    public HomeMapFindUserAdapter(Context con, List<MmtUserData> mTeams) {
        this.context = con;
        this.mTeams = mTeams;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent only supplies layout params.
        HomeMapFindUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_map_find_user_item, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Keeps the generated binding so bind code reaches the row's views without lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        HomeMapFindUserItemBinding binding;

        public MyViewHolder(HomeMapFindUserItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both click listeners below capture this final item, so each acts on the record bound at
        // this time.
        final MmtUserData item = mTeams.get(position);
        ImageUtil.intoImageView(context, item.getAvatar(), holder.binding.ivAvatar);
        // Name rule: when isRealName is "2", truthName is tried, then realName, then nickName;
        // otherwise only realName is used, and an empty one becomes "". Example: isRealName "2",
        // truthName "" and realName "A" gives "A".
        String nameStr = "";
        if (!TextUtils.isEmpty(item.getIsRealName()) && item.getIsRealName().equals("2")) {
            nameStr = item.getTruthName();
            if (TextUtils.isEmpty(nameStr)) {
                nameStr = item.getRealName();
                if (TextUtils.isEmpty(nameStr)) {
                    nameStr = item.getNickName();
                }
            }
        } else {
            nameStr = item.getRealName();
            if (TextUtils.isEmpty(nameStr)) {
                nameStr = "";
            }
        }
        // When verifyCorp is "2" and a company name exists, it is appended after a bar, e.g. name
        // "A" and company "B" give "A|B".
        if (!TextUtils.isEmpty(item.getVerifyCorp()) && item.getVerifyCorp().equals("2")) {
            String companyName = item.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                nameStr = nameStr + "|" + companyName;
            }
        }
        holder.binding.tvNick.setText(nameStr);
        String mainshop = item.getMainShop();
        // An empty main-shop value hides the line rather than showing an empty label.
        if (TextUtils.isEmpty(mainshop)) {
            holder.binding.tvMainproduct.setVisibility(View.GONE);
        } else {
            holder.binding.tvMainproduct.setText("主营：" + mainshop);
            holder.binding.tvMainproduct.setVisibility(View.VISIBLE);
        }
        // The distance is shown as given with a kilometre suffix; no rounding or conversion
        // happens here.
        holder.binding.tvDistance.setText(item.getDistance() + "公里");
        MmtUtil.showHeadImage(context, holder.binding.ivZuan, item.getVip(), item.getVipLv());
        // A missing grade is shown as "0".
        String grade = item.getGrade();
        if (TextUtils.isEmpty(grade)) {
            grade = "0";
        }
        holder.binding.tvIntegrity.setText(grade);
        // isLine is reused for three flags in turn: isLine "1" shows the online tag, isSeeGoods
        // "1" the security tag, and verifyCorp "2" the service tag. Empty values count as "0" and
        // hide the tag. Both branches set visibility because recycled holders would otherwise keep
        // the previous row's state.
        String isLine = item.getIsLine();
        if (TextUtils.isEmpty(isLine)) {
            isLine = "0";
        }
        if (isLine.equals("1")) {
            holder.binding.tvOnline.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvOnline.setVisibility(View.GONE);
        }
        isLine = item.getIsSeeGoods();
        if (TextUtils.isEmpty(isLine)) {
            isLine = "0";
        }
        if (isLine.equals("1")) {
            holder.binding.tvSecurity.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSecurity.setVisibility(View.GONE);
        }
        isLine = item.getVerifyCorp();
        if (TextUtils.isEmpty(isLine)) {
            isLine = "0";
        }
        if (isLine.equals("2")) {
            holder.binding.tvService.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvService.setVisibility(View.GONE);
        }
        mainshop = item.getMainShop();
        if (TextUtils.isEmpty(mainshop)) {
            holder.binding.tvMainproduct.setVisibility(View.GONE);
        } else {
            holder.binding.tvMainproduct.setText("主营：" + mainshop);
            holder.binding.tvMainproduct.setVisibility(View.VISIBLE);
        }
        // Routing runs before the listener on every tap, even when no listener is set.
        holder.binding.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.showMineMiaoShopActivity(item.getUserId());
                if (onItemClickListeners != null) {
                    onItemClickListeners.onItem(item);
                }
            }
        });
        holder.binding.tvMapShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no navigation options from MmtUtil, a toast is shown and no dialog opens;
                // otherwise the dialog receives the list and this user's record.
                List<NavigationOptionData> list = MmtUtil.getNavigationList();
                if (list.size() == 0) {
                    MessageUtil.showToast("您没有安装任何导航软件,不能开启导航");
                    return;
                }
                CommonSelectMapDialog dialog = new CommonSelectMapDialog(context);
                dialog.setData(list, item);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }
}

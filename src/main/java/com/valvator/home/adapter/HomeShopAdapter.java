/*
 * Renders shop cards from HomeShopData. Each card shows the name and an optional company line. It
 * also shows one membership badge picked by the VIP tier, and three flag labels that each appear
 * when their field is "1". Below these come the main-business text, an area line with its icon,
 * and a distance. Tapping a card opens that user's shop page through ARouterUtil, using the user
 * id. Rows keep their data-binding object in the view tag for reuse.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.home.Model.HomeShopData;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeShopItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdapter extends BaseAdapter {

    private Context   context;
    private List<HomeShopData> mTeams = new ArrayList<>();

    public HomeShopAdapter(Context context, List<HomeShopData> mTeams) {
        this.context = context;
        this.mTeams = mTeams;
    }

    @Override
    public int getCount() {
        return mTeams.size();
    }

    @Override
    public Object getItem(int position) {
        return mTeams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeShopItemBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.home_shop_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (HomeShopItemBinding) convertView.getTag();
        }
        // With a null list or a position beyond size, the card root is hidden and the view is
        // returned without binding data.
        if (mTeams == null || position > mTeams.size()) {
            binding.rlParent.setVisibility(View.GONE);
            return convertView;
        }
        final HomeShopData teamBean = mTeams.get(position);
        binding.tvNick.setText(teamBean.getRealName());
        // The company row is hidden as a whole when the company name is empty. Otherwise it is
        // shown again, which matters for recycled rows.
        if (TextUtils.isEmpty(teamBean.getCompanyName())) {
            binding.llCompany.setVisibility(View.GONE);
        } else {
            binding.llCompany.setVisibility(View.VISIBLE);
            binding.tvCompany.setText(teamBean.getCompanyName());
        }
        // getVip() must be non-null, because equals is called on it directly. Tiers "3", "2" and
        // "1" each show exactly one of the three badge views and hide the other two. Any other
        // value hides all three.
        if (teamBean.getVip().equals("3")) {
            binding.tvGlory.setVisibility(View.VISIBLE);
            binding.tvDiamond.setVisibility(View.GONE);
            binding.tvGold.setVisibility(View.GONE);
            // The badge text is the tier word, then vipLv, then a year suffix, with 1 used when
            // vipLv is empty. For example, vip "2" with vipLv "3" reads 钻石3年.
            if (TextUtils.isEmpty(teamBean.getVipLv())) {
                binding.tvGlory.setText("荣耀1年");
            } else {
                binding.tvGlory.setText("荣耀" + teamBean.getVipLv() + "年");
            }
        } else if (teamBean.getVip().equals("2")) {
            binding.tvGlory.setVisibility(View.GONE);
            binding.tvDiamond.setVisibility(View.VISIBLE);
            binding.tvGold.setVisibility(View.GONE);
            if (TextUtils.isEmpty(teamBean.getVipLv())) {
                binding.tvDiamond.setText("钻石1年");
            } else {
                binding.tvDiamond.setText("钻石" + teamBean.getVipLv() + "年");
            }
        } else if (teamBean.getVip().equals("1")) {
            binding.tvGlory.setVisibility(View.GONE);
            binding.tvDiamond.setVisibility(View.GONE);
            binding.tvGold.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(teamBean.getVipLv())) {
                binding.tvGold.setText("黄金1年");
            } else {
                binding.tvGold.setText("黄金" + teamBean.getVipLv() + "年");
            }
        } else {
            binding.tvGlory.setVisibility(View.GONE);
            binding.tvGold.setVisibility(View.GONE);
            binding.tvDiamond.setVisibility(View.GONE);
        }

        // Each flag checks for empty before calling equals, so a null field hides the label
        // instead of throwing. Only the exact string "1" shows it.
        if (!TextUtils.isEmpty(teamBean.getIsLine()) && teamBean.getIsLine().equals("1")) {
            binding.tvOnline.setVisibility(View.VISIBLE);
        } else {
            binding.tvOnline.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teamBean.getIsSeeGoods()) && teamBean.getIsSeeGoods().equals("1")) {
            binding.tvSecurity.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecurity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teamBean.getIsOnTheSpot()) && teamBean.getIsOnTheSpot().equals("1")) {
            binding.tvMiaov.setVisibility(View.VISIBLE);
        } else {
            binding.tvMiaov.setVisibility(View.GONE);
        }
        // Both branches keep the same prefix; an empty main-business field falls back to fixed
        // placeholder text.
        if (!TextUtils.isEmpty(teamBean.getMainShop())) {
            binding.tvMainproduct.setText("主营：" + teamBean.getMainShop());
        } else {
            binding.tvMainproduct.setText("主营：暂无主营");
        }

        // The location icon and the address text are shown or hidden together.
        if (!TextUtils.isEmpty(teamBean.getFullAreaName())) {
            binding.ivLocation.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(teamBean.getFullAreaName());

        } else {
            binding.ivLocation.setVisibility(View.GONE);
            binding.tvAddress.setVisibility(View.GONE);
        }
        // The distance string is used verbatim with a kilometre unit appended, with no number
        // formatting. An empty value blanks the text but keeps the view visible.
        if (!TextUtils.isEmpty(teamBean.getDistance())) {
            binding.tvDistance.setText(teamBean.getDistance() + "公里");
        } else {
            binding.tvDistance.setText("");
        }

        // A listener is set on every bind and captures this row's teamBean, so a recycled card
        // opens the shop of the data it currently shows.
        binding.rlParent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showMineMiaoShopActivity(teamBean.getUserId());
            }
        });

        return convertView;
    }

}

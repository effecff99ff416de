/*
 * Shows a row of member badges: a title, a VIP mark with head image, a crown, and icons for
 * various certifications. Each setter compares string flag codes, shows or hides the matching
 * views, and sets isHave whenever it shows a badge. isHave only ever changes from false to true,
 * so isHave() reports whether any setter since construction showed a badge. initView hides the
 * title and most icons at construction. ivKing and ivXie keep their layout visibility until their
 * setters run.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonMemberGradeItemBinding;
import com.valvator.commonlibrary.utils.MmtUtil;

/**
 * 会员等级 称谓
 */

public class CommonMemberGradeView extends LinearLayout {
    private CommonMemberGradeItemBinding binding;
    /**
     * This flag only ever goes from false to true. Hiding a badge later does not clear it.
     */
    private boolean isHave = false;

    /**
     * The layout is inflated before initView because initView hides views from the binding.
     */
    public CommonMemberGradeView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.common_member_grade_item, this, true);
        initView();
    }

    /**
     * 称谓
     */
    public void setCheng(String data) {
        // An empty or null title hides the title block and leaves isHave unchanged.
        if (TextUtils.isEmpty(data)) {
            binding.rlCheng.setVisibility(GONE);
        } else {
            isHave = true;
            binding.rlCheng.setVisibility(VISIBLE);
            binding.tvCheng.setText(data);
        }
    }

    /**
     * VIP 标识 1、2、3 为有标识
     */
    public void setVip(String flag, String headImgUrl) {
        // The codes "1", "2" and "3" count as a badge; any other non-null code leaves isHave
        // unchanged. showHeadImage is called for every code, and flag must be non-null because
        // equals is called on it directly.
        if (flag.equals("1")) {
            isHave = true;
        } else if (flag.equals("2")) {
            isHave = true;
        } else if (flag.equals("3")) {
            isHave = true;
        }
        MmtUtil.showHeadImage(getContext(), binding.ivZuan, flag, headImgUrl);
    }

    /**
     * 皇冠
     */
    public void setTrump(String crownFlag) {
        // Only "1" shows the crown. Null and every other value hide it.
        if (!TextUtils.isEmpty(crownFlag) && crownFlag.equals("1")) {
            binding.ivKing.setVisibility(VISIBLE);
            isHave = true;
        } else {
            binding.ivKing.setVisibility(GONE);
        }
    }

    /**
     * 显示公用 保证金、诚信、旗舰、货源标识
     */
    public void setCommon(String baoFlag, String serviceFlag, String qifcflage, String huohaflage) {
        // Each icon is decided on its own: deposit on "1", service on "2", flagship on "2" and
        // supply on "1". None of the four arguments may be null, because equals is called on each
        // one directly.
        if (baoFlag.equals("1")) {
            isHave = true;
            binding.ivBao.setVisibility(VISIBLE);
        } else {
            binding.ivBao.setVisibility(GONE);
        }
        if (serviceFlag.equals("2")) {
            isHave = true;
            binding.ivShi.setVisibility(VISIBLE);
        } else {
            binding.ivShi.setVisibility(GONE);
        }
        if (qifcflage.equals("2")) {
            isHave = true;
            binding.ivQi.setVisibility(VISIBLE);
        } else {
            binding.ivQi.setVisibility(GONE);
        }
        if (huohaflage.equals("1")) {
            isHave = true;
            binding.ivHuo.setVisibility(VISIBLE);
        } else {
            binding.ivHuo.setVisibility(GONE);
        }
    }

    /**
     * 临沂企业
     */
    public void setCommonChat(String linyiFlag) {
        // Only "2" shows this icon, and the argument must be non-null.
        if (linyiFlag.equals("2")) {
            isHave = true;
            binding.ivLyqiye.setVisibility(VISIBLE);
        } else {
            binding.ivLyqiye.setVisibility(GONE);
        }
    }

    /**
     * 服务保证
     */
    public void setServiceCertificat(String flag) {
        // Only "1" shows the service guarantee icon, and the argument must be non-null.
        if (flag.equals("1")) {
            isHave = true;
            binding.ivFu.setVisibility(VISIBLE);
        } else {
            binding.ivFu.setVisibility(GONE);
        }
    }

    /**
     * 公用 保证金  旗舰 诚信切换显示
     */
    public void setCommon(String common1, String common2, String common3) {
        // Null-tolerant variant. The deposit icon follows common1 on its own. The flagship icon
        // (common3 "2") takes precedence over the integrity icon: when it shows, ivShi is left
        // untouched. For example, ("1", "2", "2") shows ivBao and ivQi and does not change ivShi.
        if (!TextUtils.isEmpty(common1) && common1.equals("1")) {
            isHave = true;
            binding.ivBao.setVisibility(VISIBLE);
        } else {
            binding.ivBao.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(common3) && common3.equals("2")) {
            isHave = true;
            binding.ivQi.setVisibility(VISIBLE);
        } else {
            binding.ivQi.setVisibility(GONE);
            // The integrity icon is only considered when the flagship icon is hidden.
            if (!TextUtils.isEmpty(common2) && common2.equals("2")) {
                isHave = true;
                binding.ivShi.setVisibility(VISIBLE);
            } else {
                binding.ivShi.setVisibility(GONE);
            }
        }
    }

    /**
     * 保证金  旗舰 诚信切换显示，另控制 ivXie 标识
     */
    public void setMiaoShop(String common1, String common2, String common3, String common4) {
        if (!TextUtils.isEmpty(common1) && common1.equals("1")) {
            isHave = true;
            binding.ivBao.setVisibility(VISIBLE);
        } else {
            binding.ivBao.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(common3) && common3.equals("2")) {
            isHave = true;
            binding.ivQi.setVisibility(VISIBLE);
        } else {
            binding.ivQi.setVisibility(GONE);
            if (!TextUtils.isEmpty(common2) && common2.equals("2")) {
                isHave = true;
                binding.ivShi.setVisibility(VISIBLE);
            } else {
                binding.ivShi.setVisibility(GONE);
            }
        }
        // The same bao, qi and shi rules as the three-argument setCommon apply. In addition,
        // common4 "2" shows ivXie, but this icon alone never sets isHave.
        if (!TextUtils.isEmpty(common4) && common4.equals("2")) {
            binding.ivXie.setVisibility(VISIBLE);
        } else {
            binding.ivXie.setVisibility(GONE);
        }
    }

    /**
     * 店铺 旗舰认证、实名认证
     */
    public void setQiYeShingMing(String common1, String common2) {
        // Flagship certification (common2 "2") takes precedence, leaving ivShiming untouched. Only
        // otherwise does common1 "2" show the real-name icon. Both arguments must be non-null.
        if (common2.equals("2")) {
            isHave = true;
            binding.ivQiye.setVisibility(VISIBLE);
        } else {
            binding.ivQiye.setVisibility(GONE);
            if (common1.equals("2")) {
                isHave = true;
                binding.ivShiming.setVisibility(VISIBLE);
            } else {
                binding.ivShiming.setVisibility(GONE);
            }
        }
    }

    /**
     * Starts with most badges hidden, so only setters that match a flag make them visible.
     */
    private void initView() {
        binding.rlCheng.setVisibility(GONE);
        binding.ivZuan.setVisibility(GONE);
        binding.ivQi.setVisibility(GONE);
        binding.ivBao.setVisibility(GONE);
        binding.ivShi.setVisibility(GONE);
        binding.ivFu.setVisibility(GONE);
        binding.ivHuo.setVisibility(GONE);
        binding.ivShiming.setVisibility(GONE);
        binding.ivQiye.setVisibility(GONE);
        binding.ivLyqiye.setVisibility(GONE);
    }

    /**
     * Callers can use this after the setters to decide whether the badge row has anything to show.
     */
    public boolean isHave() {
        return isHave;
    }
}

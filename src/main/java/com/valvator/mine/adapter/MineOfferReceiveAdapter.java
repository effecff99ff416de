/*
 * Binds each received quotation to a reusable list row and wires the row's buttons to profile,
 * chat, phone, order and detail screens. getView keeps the row binding in the view tag and fills
 * labels and badges from the quotation. It turns the quotation's comma-separated media field into
 * MapPicMoveData entries through processImageUrl, which strips known image-host prefixes so that
 * the quotation's own prefix can be added back. setBuyInfo supplies the buy request that the
 * quotations answer, and the chat, order and detail handlers read those fields when tapped. Every
 * handler first requires the seller's user status to be "1" or "5".
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ReceivedQuotationData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineReceiveOfferOrderOnlineItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineOfferReceiveAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference, not copied, so the caller's changes appear after
     * notifyDataSetChanged; getCount, getItem and getView all read it by position.
     */
    private List<ReceivedQuotationData> infogy = new ArrayList<>();
    /**
     * Buy-request fields are filled by setBuyInfo and stay null until then. The chat button
     * returns silently while the id, name or quantity is empty.
     */
    private String buyProductId;
    private String productName;
    private String productNum;
    /**
     * This unit ends each price label, for example "12元/" plus this value. setBuyInfo replaces it
     * only with a non-empty unit name.
     */
    private String unitName = "株";
    private String faddress;

    public MineOfferReceiveAdapter(Context context, List<ReceivedQuotationData> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int i) {
        return infogy.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids stay stable only while the list order is
        // unchanged.
        return i;
    }

    /**
     * Stores the request context that all rows share and redraws them, because the price label and
     * the click targets depend on it. An empty pUnitsName keeps the previous unit instead of
     * clearing it.
     */
    public void setBuyInfo(String buyProductId, String productName, String productUnitsValue, String supplyCity, String pUnitsName) {
        this.buyProductId = buyProductId;
        this.productName = productName;
        this.productNum = productUnitsValue;
        this.faddress = supplyCity;
        if (!TextUtils.isEmpty(pUnitsName)) {
            unitName = pUnitsName;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // View-holder pattern: the binding is stored in the row's tag on first inflation and read
        // back when the ListView recycles the row, so the cast relies on every row coming from
        // this adapter.
        MineReceiveOfferOrderOnlineItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_receive_offer_order_online_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MineReceiveOfferOrderOnlineItemBinding) view.getTag();
        }

        // Each branch below sets visibility both ways because a recycled row still carries the
        // previous quotation's state; dropping an else would carry badges over between rows.
        final ReceivedQuotationData info = infogy.get(i);
        String nickName = info.getNickName();
        if (TextUtils.isEmpty(nickName))
            nickName = "";
        binding.tvName.setText("卖家：" + nickName);
        binding.tvPrice.setText(info.getPrice() + "元/" + unitName);
        String priceMode = info.getPriceMode();
        // A missing price mode shows as the default 上车价 instead of empty brackets.
        if (TextUtils.isEmpty(priceMode))
            priceMode = "上车价";
        binding.tvStyle.setText("【" + priceMode + "】");
        String creditsGuarantee = info.getCreditsGuarantee();
        if (TextUtils.isEmpty(creditsGuarantee))
            creditsGuarantee = "0";
        // Only "1" counts as guaranteed; an empty value or any other value gets the plain
        // background with the guarantee strip hidden.
        if (creditsGuarantee.equals("1")) {
            binding.llInfo.setBackground(context.getResources().getDrawable(R.drawable.mine_bg_receive_offer_online_item));
            binding.llGuarantee.setVisibility(View.VISIBLE);
        } else {
            binding.llInfo.setBackground(context.getResources().getDrawable(R.drawable.mine_bg_offer_receive_item));
            binding.llGuarantee.setVisibility(View.GONE);
        }

        String note = info.getNote();
        if (TextUtils.isEmpty(note)) {
            binding.tvNote.setVisibility(View.GONE);
        } else {
            binding.tvNote.setText("备注：" + note);
            binding.tvNote.setVisibility(View.VISIBLE);
        }

        ImageUtil.intoImageView(context, info.getAvatar(), binding.ivAvatar);
        // The two leading spaces are needed: the first character (span 0 to 1) is replaced by the
        // address icon, and the second separates the icon from the text.
        String addressText = "  供货地区：" + info.getFullAreaName();
        SpannableString string = new SpannableString(addressText);
        string.setSpan(new ImageSpan(context, R.mipmap.icon_offer_re_dizhi, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAddress.setText(string);

        String grade = info.getGrade();
        if (TextUtils.isEmpty(grade)) {
            binding.rlCheng.setVisibility(View.GONE);
        } else {
            // The badge appears only from 5 up: grade "7" shows with the text 7, while "3" hides
            // it.
            int cha = Integer.parseInt(grade);
            if (cha >= 5) {
                binding.rlCheng.setVisibility(View.VISIBLE);
                binding.tvCheng.setText(grade);
            } else {
                binding.rlCheng.setVisibility(View.GONE);
            }
        }
        MmtUtil.showHeadImage(context, binding.ivVipLevel, info.getVip(), info.getVipLv());
        String isLine = info.getIsLine();
        if (!TextUtils.isEmpty(isLine) && isLine.equals("1")) {
            binding.ivBao.setVisibility(View.VISIBLE);
        } else {
            binding.ivBao.setVisibility(View.GONE);
        }

        String isSeeGoods = info.getIsSeeGoods();
        if (!TextUtils.isEmpty(isSeeGoods) && isSeeGoods.equals("1")) {
            binding.ivHuo.setVisibility(View.VISIBLE);
        } else {
            binding.ivHuo.setVisibility(View.GONE);
        }

        String verifyCorp = info.getVerifyCorp();
        if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) {
            binding.ivQi.setVisibility(View.VISIBLE);
        } else {
            binding.ivQi.setVisibility(View.GONE);
        }

        // A reading flag of "0" shows tvRed; null, empty or any other value hides it.
        String isre = info.getReading();
        if (!TextUtils.isEmpty(isre) && isre.equals("0")) {
            binding.tvRed.setVisibility(View.VISIBLE);
        } else {
            binding.tvRed.setVisibility(View.GONE);
        }

        String createTime = info.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(TimeUtil.getSupplyRefreshTime(createTime));
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }

        String videoIdPicture = info.getVideoIdPicture();
        // The literal text "null" is handled like an empty field, which hides the view button.
        if (!TextUtils.isEmpty(videoIdPicture) && !videoIdPicture.equals("null")) {
            String[] arrs = videoIdPicture.split("\\,");
            String prefix = info.getPrefix();
            final ArrayList<MapPicMoveData> list = new ArrayList<>();
            // Each comma-separated entry becomes one MapPicMoveData: type 0 for a single file,
            // type 1 for a pair joined by '#'. With prefix P, "a.jpg" becomes P + "a.jpg", while
            // "c.jpg#v/d" becomes "c.jpg#" + P + "v/d", because only the part after '#' gets the
            // prefix.
            for (int k = 0; k < arrs.length; k++) {
                String arr = arrs[k];
                String path = processImageUrl(arr);
                MapPicMoveData mapPicMoveData = new MapPicMoveData();
                // processImageUrl has already stripped the known host prefixes. A path that still
                // starts with "http" is used as is, and anything else is treated as relative to
                // the quotation prefix.
                if (!path.contains("#")) {
                    mapPicMoveData.setType(0);
                    if (path.startsWith("http")) {
                        mapPicMoveData.setFiles(path);
                    } else {
                        mapPicMoveData.setFiles(prefix + path);
                    }
                } else {
                    String[] arr1 = path.split("#");
                    String realPath;
                    // String.split drops trailing empty strings, so "c.jpg#" gives one element and
                    // is stored as "c.jpg" with no '#'.
                    if (arr1.length > 1) {
                        if (arr1[1].startsWith("http")) {
                            realPath = arr1[0] + "#" + arr1[1];
                        } else {
                            realPath = arr1[0] + "#" + prefix + arr1[1];
                        }
                    } else {
                        realPath = arr1[0];
                    }

                    mapPicMoveData.setType(1);
                    mapPicMoveData.setFiles(realPath);
                }
                list.add(mapPicMoveData);
            }

            binding.tvChakan.setVisibility(View.VISIBLE);
            // The list is built on each bind and captured here, so the viewer opens at index 0 of
            // the current row's media.
            binding.tvChakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVideoAndImgActivity.show(context, list, 0);
                }
            });
        } else {
            binding.tvChakan.setVisibility(View.GONE);
        }


        // Listeners are attached again on every bind so they capture this row's info, not the
        // quotation the recycled view showed before.
        binding.rlUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Only status "1" or "5" lets the tap through; an empty or other value shows the
                // deregistered-user toast. The same check opens every handler below.
                String userStatus = info.getUserStatus();
                if (TextUtils.isEmpty(userStatus)) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                if (!userStatus.equals("1") && !userStatus.equals("5")) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                ARouterUtil.showMineMiaoShopActivity(info.getUserId());
            }
        });

        binding.tvLyl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String userStatus = info.getUserStatus();
                if (TextUtils.isEmpty(userStatus)) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                if (!userStatus.equals("1") && !userStatus.equals("5")) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }

                try {
                    String userId = info.getUserId();
                    // An empty id or "0" means there is no chat partner to open.
                    if (TextUtils.isEmpty(userId)||userId.equals("0")) {
                        MessageUtil.showToast("该用户没有开通此功能");
                        return;
                    }

                    String myuuserId = PreferencesManager.getInstance().getUserId();

                    // The checks run in order: login, bound phone, network, then chatting with
                    // oneself. Each failure returns before TIMUtil.toChat, whose message is built
                    // from the buy fields and faddress set in setBuyInfo.
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    String currentNetType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
                    // The compared string is the exact value SystemUtil returns when there is no
                    // connection, so it must match that spelling.
                    if (currentNetType.equals("unkonw")) {
                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                        return;
                    }
                    if (!myuuserId.equals(userId)) {
                        if (TextUtils.isEmpty(buyProductId) || TextUtils.isEmpty(productName) || TextUtils.isEmpty(productNum)) {
                            return;
                        }
                        TIMUtil.toChat(userId, "7", TIMUtil.getBuyOffer(buyProductId, productName, productNum, info, faddress));
                    } else {
                        MessageUtil.showToast("不能和自己聊天");
                    }
                } catch (Exception e) {
                    MmtUtil.isLogin(context);
                }
            }
        });

        binding.tvPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                try {
                    // Unlike the chat button, this handler checks login before the seller's
                    // status.
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                    String userStatus = info.getUserStatus();
                    if (TextUtils.isEmpty(userStatus)) {
                        MessageUtil.showToast("该用户已注销");
                        return;
                    }
                    if (!userStatus.equals("1") && !userStatus.equals("5")) {
                        MessageUtil.showToast("该用户已注销");
                        return;
                    }
                    TextUtils.isEmpty(info.getPriceMode());
                    String reason = "报价" + productName;
                    // The cast needs the adapter's context to be an Activity. If it is not, the
                    // exception is caught by the empty catch below and the tap has no effect.
                    new CallPhoneConfig.Builder()
                            .setActivity((Activity) context)
                            .setView(binding.tvPhone)
                            .setAnswerUserId(info.getUserId())
                            .setPageType("报价列表")
                            .setReason(reason)
                            .setType(0)
                            .build()
                            .callPhone();
                } catch (Exception e) {

                }
            }
        });

        binding.tvOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (info == null) {
                    return;
                }
                String userStatus = info.getUserStatus();
                if (TextUtils.isEmpty(userStatus)) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                if (!userStatus.equals("1") && !userStatus.equals("5")) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                try {
                    // The order checks run in this order: the seller id is present and not "0",
                    // the seller is not the current user, and the current user has a bound phone.
                    // Only then does the buy-offer trading screen open with the request id and the
                    // quotation's autoId.
                    if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
                        MessageUtil.showToast("该用户未开通此功能");
                        return;
                    }
                    String userId = PreferencesManager.getInstance().getUserId();
                    if (info.getUserId().equals(userId)) {
                        MessageUtil.showToast("不能给自己下单");
                        return;
                    }
                    // The phone is read directly from MmtUtil.getUserData, unlike the chat path,
                    // which calls MmtUtil.isBindPhone.
                    if (TextUtils.isEmpty(MmtUtil.getUserData().getPhone())) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    ARouterUtil.showTradingGoodsBuyOfferActivity(buyProductId, info.getAutoId(), info.getUserId());
                } catch (Exception e) {

                }
            }
        });

        binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (info == null) {
                    return;
                }
                String userStatus = info.getUserStatus();
                if (TextUtils.isEmpty(userStatus)) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }
                if (!userStatus.equals("1") && !userStatus.equals("5")) {
                    MessageUtil.showToast("该用户已注销");
                    return;
                }

                // A tap on the row body needs only the status check, with no login check, and
                // opens the offer details for buyProductId and this quotation's autoId.
                ARouterUtil.showTradingOfferActivity(buyProductId, info.getAutoId());
            }
        });
        return view;
    }

    /**
     * Normalises one media entry. An entry containing "mp4" anywhere goes to
     * MmtUtil.extractLatestHttpUrlWithRegex without any prefix stripping. Other entries have the
     * known host prefixes removed from the picture part and, if there is one, from the part after
     * the first '#'. Null or empty input is returned as is.
     */
    private String processImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (url.contains("mp4")) {
            url = MmtUtil.extractLatestHttpUrlWithRegex(url);
            return url;
        }

        if (url.contains("#")) {
            // Only the first '#' splits, so the video part keeps any later '#' characters.
            // substring(index) keeps the '#' itself, which substring(1) removes below.
            int index = url.indexOf("#");
            String pictureUrl = url.substring(0, index);
            String videoUrl = url.substring(index);

            /* 去除掉部分路径 */
            String TEST_ENV_DOMAIN_ALL_PATH = "http://img.example/pd/bj/";
            String ENV_DOMAIN_ALL_PATH = "https://img.example/pd/bj/";

            // The loops remove repeated copies of a prefix, the http form first and then the https
            // form. This leaves a relative path such as "a.jpg" for getView to join with the
            // quotation prefix.
            while (pictureUrl.startsWith(TEST_ENV_DOMAIN_ALL_PATH)) {
                pictureUrl = pictureUrl.substring(TEST_ENV_DOMAIN_ALL_PATH.length());
            }
            while (pictureUrl.startsWith(ENV_DOMAIN_ALL_PATH)) {
                pictureUrl = pictureUrl.substring(ENV_DOMAIN_ALL_PATH.length());
            }

            videoUrl = videoUrl.substring(1);
            while (videoUrl.startsWith(TEST_ENV_DOMAIN_ALL_PATH)) {
                videoUrl = videoUrl.substring(TEST_ENV_DOMAIN_ALL_PATH.length());
            }
            while (videoUrl.startsWith(ENV_DOMAIN_ALL_PATH)) {
                videoUrl = videoUrl.substring(ENV_DOMAIN_ALL_PATH.length());
            }

            url = pictureUrl + "#" + videoUrl;
        } else {
            /* 去除掉部分路径 */
            String TEST_ENV_DOMAIN_ALL_PATH = "http://img.example/pd/bj/";
            String ENV_DOMAIN_ALL_PATH = "https://img.example/pd/bj/";

            while (url.startsWith(TEST_ENV_DOMAIN_ALL_PATH)) {
                url = url.substring(TEST_ENV_DOMAIN_ALL_PATH.length());
            }
            while (url.startsWith(ENV_DOMAIN_ALL_PATH)) {
                url = url.substring(ENV_DOMAIN_ALL_PATH.length());
            }
        }

        return url;
    }
}

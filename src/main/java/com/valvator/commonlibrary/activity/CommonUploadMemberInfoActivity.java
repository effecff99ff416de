/*
 * Collects a member's company details, two image sets and up to ten variety entries, then posts
 * them all in one save request. onCreate builds the two image pickers and wires the add, next and
 * keyboard listeners. It then prefills the text fields from an async fetch of the saved profile.
 * Every activity result is passed to each picker and each live variety view. nextUpload checks
 * inputs in a fixed order, stops at the first failure with a toast or dialog, and opens a link
 * page only after the save succeeds.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.VipUserInfoData;
import com.valvator.commonlibrary.databinding.CommonActivityUploadMemberInfoBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.commonlibrary.view.CommonUploadMemberImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUploadMemberInfoActivity extends BaseActivity {

    /**
     * Starts this screen with no extras through the shared launcher helper.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, CommonUploadMemberInfoActivity.class, null);
    }

    private CommonActivityUploadMemberInfoBinding binding;
    private CommonUploadImageVideoView uploadImageView;
    private CommonUploadImageVideoView wxUploadImageView;
    /**
     * Holds only the variety views still on screen; onActivityResult and getUploadPicture walk
     * this list, so a deleted view stops receiving results and is left out of the payload.
     */
    private List<CommonUploadMemberImageView> viewList=new ArrayList<>();//记录品种数据
    /**
     * Every variety view ever added, never shrunk, so the position given to a view at creation
     * stays a valid index here for its OnDelete callback.
     */
    private List<CommonUploadMemberImageView> viewall=new ArrayList<>();//记录品种视图
    /**
     * Base request codes for variety views; each add bumps all three before assigning, so the
     * first view gets 411, 511 and 611 and the second 412, 512 and 612.
     */
    private int selectRequstCode=410;
    private int shootRequstCode=510;
    private int delectRequstCode=610;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and the listeners reach into its child views.
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_upload_member_info);
        ContextUtils.getAppContext().addActivity(this);

        initView();
        addListeners();
        // Runs last so the async prefill writes into fields that already exist; a late response
        // still overwrites whatever the user has typed in a field whose server value is non-empty.
        getData();
    }

    private void initView() {

        CommonTopHeadView headView=new CommonTopHeadView(this);
        headView.setTitle("回传资料");
        // Only back does anything, closing the screen; call and share are left empty.
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void call() {

            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(headView);

        //上传个人风采
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Picker for personal showcase images, added into the llUpExample container with full
        // width and wrapped height.
        uploadImageView = new CommonUploadImageVideoView(this, 1, " ", 317, 318, 319, 1);
        uploadImageView.setStatus("10");
        binding.llUpExample.addView(uploadImageView);
        binding.llUpExample.setLayoutParams(params);

        //上传个人微信二维码
        LinearLayout.LayoutParams wxUploadImageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Picker for the WeChat QR image, set up the same way and added into llWeixinExample.
        wxUploadImageView = new CommonUploadImageVideoView(this, 1, " ", 320, 321, 322, 2);
        wxUploadImageView.setStatus("10");
        binding.llWeixinExample.addView(wxUploadImageView);
        binding.llWeixinExample.setLayoutParams(wxUploadImageViewParams);

    }

    private void addListeners(){

        //添加品种
         binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only variety views go into llUp, so its child count is the number of live
                // varieties; at ten the click is refused before any request code is used.
                if (binding.llUp.getChildCount()>=10){
                    MessageUtil.showToast("最多添加10个品种");
                    return;
                }
                // Incrementing before use means a new view never gets the codes of an earlier one,
                // deleted or not.
                selectRequstCode++;
                shootRequstCode++;
                delectRequstCode++;
                CommonUploadMemberImageView view=new CommonUploadMemberImageView(CommonUploadMemberInfoActivity.this,5,"10");
                view.setReQuestCode(selectRequstCode,shootRequstCode,delectRequstCode);
                view.setOnMemberImageItemListener(new CommonUploadMemberImageView.OnMemberImageItem() {
                    @Override
                    public void OnDelete(int position) {
                        // position is the index from setCurrentPostion, looked up in viewall,
                        // which never drops items, so it still names the same view after other
                        // views are removed.
                        binding.llUp.removeView(viewall.get(position));
                        viewList.remove(viewall.get(position));
                        // Recolours the add button from the new count; after a removal the count
                        // is at most nine, so the green add icon comes back.
                        if (binding.llUp.getChildCount()>=10){
                            binding.ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hui_unadd));
                            binding.tvAdd.setTextColor(Color.parseColor("#EEEEEE"));
                        }else {
                            binding.ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hui_add));
                            binding.tvAdd.setTextColor(Color.parseColor("#45BF23"));
                        }
                    }
                });
                viewList.add(view);
                // The position is viewall's size taken before the append, e.g. the third view
                // added gets position 2.
                view.setCurrentPostion(viewall.size());
                viewall.add(view);
                binding.llUp.addView(view);

                // Greys the add button once the tenth view is in, e.g. a count of 10 shows the
                // unadd icon with #EEEEEE text, fewer shows the green add state.
                if (binding.llUp.getChildCount()>=10){
                    binding.ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hui_unadd));
                    binding.tvAdd.setTextColor(Color.parseColor("#EEEEEE"));
                }else {
                    binding.ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hui_add));
                    binding.tvAdd.setTextColor(Color.parseColor("#45BF23"));
                }

            }
        });
         
         //下一步
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextUpload();
            }
        });


        // Hides the next button while the soft keyboard is up and shows it again when the keyboard
        // closes.
        CommonSoftKeyBoardListener.setListener(CommonUploadMemberInfoActivity.this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.tvNext.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.tvNext.setVisibility(View.VISIBLE);
            }
        });

    }


    private void getData(){
        // Fetches the saved profile with no params; failures and server errors are ignored, so the
        // form just stays as it is.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getVipUserInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String message) {
                // An empty response changes nothing, and each field is set only when its server
                // value is non-empty, so blank values never clear a field.
                if (!TextUtils.isEmpty(response)){
                    VipUserInfoData infoData=GsonUtil.parseObject(response,VipUserInfoData.class);
                    //企业或苗圃名称
                    String companyName=infoData.getCompanyName();
                    if (!TextUtils.isEmpty(companyName)){
                        binding.etCompanyName.setText(companyName);
                    }
                    //联系人
                    String userName=infoData.getUserName();
                    if (!TextUtils.isEmpty(userName)){
                        binding.etCallName.setText(userName);
                    }
                    //联系电话
                    String phone=infoData.getPhone();
                    if (!TextUtils.isEmpty(phone)){
                        binding.etCall.setText(phone);
                    }
                    //主营产品
                    String mainProduct=infoData.getMainProduct();
                    if (!TextUtils.isEmpty(mainProduct)){
                        binding.etGoods.setText(mainProduct);
                    }
                }
            }
        });
    }

    /**
     * 下一步
     */
    private void nextUpload(){
        // 企业或苗圃名称
        String companyName=binding.etCompanyName.getText().toString();
        // Text fields are checked in screen order; the first empty one gets a toast and stops the
        // submit.
        if (TextUtils.isEmpty(companyName)){
            MessageUtil.showToast("请输入企业或苗圃名称");
            return;
        }
        // 联系人
        String callName=binding.etCallName.getText().toString();
        if (TextUtils.isEmpty(callName)){
            MessageUtil.showToast("请输入联系人");
            return;
        }
        // 联系电话
        String phone=binding.etCall.getText().toString();
        if (TextUtils.isEmpty(phone)){
            MessageUtil.showToast("请输入联系电话");
            return;
        }
        // 主营产品
        String goods=binding.etGoods.getText().toString();
        if (TextUtils.isEmpty(goods)){
            MessageUtil.showToast("请输入主营产品");
            return;
        }

        //判断如果正在上传
        if (isHaveUploading(uploadImageView)||isHaveUploading(wxUploadImageView)){
            confirmDialogUploading();
            return;
        }

        //个人风采
        String uploadImgArr=getPicture(uploadImageView);
        // An empty string means no image with status 1 was found, not that the list was empty.
        if (TextUtils.isEmpty(uploadImgArr)){
            MessageUtil.showToast("请上传个人风采图片");
            return;
        }

        //个人微信二维码
        String imgWXArr=getPicture(wxUploadImageView);
        if (TextUtils.isEmpty(imgWXArr)){
            MessageUtil.showToast("请上传个人微信二维码");
            return;
        }

        // 获取品种信息
        String nurseryPicture=getUploadPicture();
        // getUploadPicture shows its own toast or dialog on every failure, so a null or empty
        // result just returns here.
        if (TextUtils.isEmpty(nurseryPicture)){
            return;
        }

        // picture and qrCodepicture carry comma-separated paths; nurseryPicture carries a JSON
        // array string.
        HashMap<String,Object> params=new HashMap<>();
        params.put("companyName",companyName);
        params.put("userName",callName);
        params.put("phone",phone);
        params.put("mainProduct",goods);
        params.put("picture",uploadImgArr);
        params.put("qrCodepicture",imgWXArr);
        params.put("nurseryPicture",nurseryPicture);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.saveVipUserInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String message) {
                // After a successful save, opens the link detail page for the result URL constant
                // under the same title.
                CommonLinkDetailActivity.show(CommonUploadMemberInfoActivity.this, InterfaceUrl.HXJCL,"回传资料");
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to both pickers and to each live variety view without checking the
        // request code here; deleted views are gone from viewList and get nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadImageView != null) {
            uploadImageView.onActivityResult(requestCode, resultCode, data);
        }
        if (wxUploadImageView != null) {
            wxUploadImageView.onActivityResult(requestCode, resultCode, data);
        }
        for (int i=0;i<viewList.size();i++){
            viewList.get(i).onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * 获取上传的图片字符串
     */
    private String getPicture(CommonUploadImageVideoView uploadImageView) {
        // Joins the rangePath of images with upload status 1 in list order, e.g. statuses 1, 3, 1
        // with paths a, b, c give "a,c"; the empty-string check keeps a leading comma off the
        // first path.
        String uploadImgArr = "";
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (uploadImgArr.equals("")) {
                        uploadImgArr = uploadImgBean.getRangePath();
                    } else {
                        uploadImgArr += "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }
        return uploadImgArr;
    }

    /*
     * 获取上传的苗圃品种图片字符串
     */
    private String getUploadPicture(){

        // Returns a JSON array string of each variety's data, or null after a toast or dialog at
        // the first invalid entry; with no varieties it shows a toast and returns an empty string.
        JSONArray jsonArray=new JSONArray();
        String uploadStr="";
        int count=viewList.size();
        if (count>0){
            for (int i = 0; i <count ; i++) {
                String data=viewList.get(i).getMemberUploadData();
                // getMemberUploadData reports problems as strings: empty for a missing name, 没有图片
                // for no image, 图片在上传 while uploading; anything else is parsed as a JSON object.
                if (TextUtils.isEmpty(data)){
                    MessageUtil.showToast("请输入品种名称");
                    return null;
                }
                if (data.equals("没有图片")){
                    MessageUtil.showToast("品种下相对应的图片不能为空");
                    return null;
                }
                if (data.equals("图片在上传")){
                    confirmDialogUploading();
                    return null;
                }

                //判断是否有相同的品种
                String uploadKey="{"+ viewList.get(i).getMemberUploadKey()+"}";
                if (uploadStr.contains(uploadKey)){
                    MessageUtil.showToast("不能有相同的品种");
                    return null;
                }
                uploadStr+=uploadKey;
                //拼接
                try {
                    // Data that is not valid JSON is logged and skipped, so the array can hold
                    // fewer entries than there are views.
                    JSONObject object=new JSONObject(data);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // uploadStr held the joined keys only for the duplicate check; here it is replaced by
            // the array text.
            uploadStr=jsonArray.toString().trim();
        }else {
            MessageUtil.showToast("请添加苗圃风采品种");
        }
        return uploadStr;
    }

    /**
     * 是否有正在上传的图片
     */
    private boolean isHaveUploading(CommonUploadImageVideoView uploadImageView) {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            // Status 3 is what this class treats as still uploading; one such image is enough to
            // return true.
            if (uploadImgBean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * A notice with only one button; both click handlers do nothing, so it only informs.
     */
    private void confirmDialogUploading() {
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("图片正在上传,请等待上传完再发布");
        hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        hintDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the activity is paused.
        CommonUtil.hideSoftKeyBoard(this);
    }
}

/*
 * A two-state icon-and-label button, inflated from a layout, with a badge bound over its icon
 * frame. XML attributes supply the selected and unselected icons, the label colours, the starting
 * state and the text. flushView applies the visuals for a state and reports that state to the
 * listener. setModleData replaces the title, colours and image URLs from server data, then
 * reapplies the current state. The showDot methods reveal the badge and can also change its size,
 * count or text.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.ResourceVersionResultData;

public class CommonSmartMallBtn extends LinearLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private boolean mStatus = false;
    private int mSelectedImageResId;
    private int mUnSelectedImageResId;
    private SmartBtnStatusChangeListener mSmartBtnStatusChangeListener;
    private int mSelectColor;
    private int mUnSelectColor;
    private String mContent;
    /**
     * While a URL for a state is non-empty, flushView does not set that state's resource icon.
     */
    private String mSelectedImageUrl = "";
    private String mUnSelectedImageUrl = "";

    private CommonBadgeView mDot;

    public CommonSmartMallBtn(Context context) {
        this(context, null);
    }

    public CommonSmartMallBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before setCustomAttributes, which writes to the inflated image and text
     * views. Without attrs, the resource ids stay 0 and no state is applied.
     */
    public CommonSmartMallBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        if (attrs != null) {
            setCustomAttributes(attrs);
        }
    }

    /**
     * This constructor follows the same inflate-then-attributes order as the three-argument one.
     */
    public CommonSmartMallBtn(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        if (attrs != null) {
            setCustomAttributes(attrs);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.common_btn_smart_item, this);
        mImageView = findViewById(R.id.img);
        mTextView = findViewById(R.id.tv);
        FrameLayout frame = findViewById(R.id.frame);
        // The badge starts 16x16 at the frame's top-right corner and hidden, so nothing shows
        // until a show method is called.
        mDot = new CommonBadgeView(getContext())
                .setWidthAndHeight(16, 16)
                .setTextSize(12)
                .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                .setShape(1)
                .bind(frame)
                .hide();
    }

    private void setCustomAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CommonSmartBtn);
        mSelectedImageResId = array.getResourceId(R.styleable.CommonSmartBtn_checkedResource, 0);
        // Both icon resources are required, so a layout that omits either one fails at inflation
        // with this exception.
        if (mSelectedImageResId == 0) {
            throw new RuntimeException("check box selected background is null");
        }
        mUnSelectedImageResId = array.getResourceId(R.styleable.CommonSmartBtn_unCheckedResource, 0);
        if (mUnSelectedImageResId == 0) {
            throw new RuntimeException("check box unselected background is null");
        }
        mSelectColor = array.getColor(R.styleable.CommonSmartBtn_selectColor, getResources().getColor(R.color.common_home_red_color));
        mUnSelectColor = array.getColor(R.styleable.CommonSmartBtn_unSelectColor, getResources().getColor(R.color.common_home_red_color));
        // The unselected colour is applied first. flushView then switches to the selected colour
        // if the starting state is true.
        mTextView.setTextColor(mUnSelectColor);
        mStatus = array.getBoolean(R.styleable.CommonSmartBtn_smartNormalStatus, false);
        // No listener can be registered yet during construction, so this first flushView reports
        // nothing.
        flushView(mStatus);
        // textContent may be a string reference, which is resolved through resources, or a
        // literal. A missing literal shows the text "app".
        int contentResId = array.getResourceId(R.styleable.CommonSmartBtn_textContent, 0);
        if (contentResId != 0) {
            mContent = getResources().getString(contentResId);
            mTextView.setText(mContent);
        } else {
            mContent = array.getString(R.styleable.CommonSmartBtn_textContent);
            mTextView.setText((null == mContent) ? "app" : mContent);
        }
        array.recycle();
    }

    /**
     * Applies the colours and, when no URL is set for that state, the resource icon. When a URL is
     * set the icon is left untouched. check becomes the current status passed to the listener.
     */
    public void flushView(boolean check) {
        mStatus = check;
        if (check) {
            if (TextUtils.isEmpty(mSelectedImageUrl)) {
                mImageView.setImageResource(mSelectedImageResId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mTextView.setTextColor(mSelectColor);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    //noinspection deprecation
                    mTextView.setTextColor(mSelectColor);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (TextUtils.isEmpty(mUnSelectedImageUrl)) {
                mImageView.setImageResource(mUnSelectedImageResId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mTextView.setTextColor(mUnSelectColor);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    //noinspection deprecation
                    mTextView.setTextColor(mUnSelectColor);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // The listener fires on every flushView call, even when the state has not changed,
        // including calls from setModleData.
        if (null != mSmartBtnStatusChangeListener) {
            mSmartBtnStatusChangeListener.onChange(mStatus);
        }
    }

    public interface SmartBtnStatusChangeListener {
        void onChange(boolean status);
    }

    public void setOnStatusChangeListener(SmartBtnStatusChangeListener listener) {
        mSmartBtnStatusChangeListener = listener;
    }

    /**
     * The colour setters only store the value and return this for chaining. The label changes
     * colour on the next flushView.
     */
    public CommonSmartMallBtn setSelectColor(int mSelectColor) {
        this.mSelectColor = mSelectColor;
        return this;
    }

    public CommonSmartMallBtn setUnSelectColor(int mUnSelectColor) {
        this.mUnSelectColor = mUnSelectColor;
        return this;
    }

    public CommonSmartMallBtn setContent(String content) {
        this.mContent = content;
        mTextView.setText(this.mContent);
        return this;
    }

    /**
     * The URL setters only store the string. An empty or null value makes flushView fall back to
     * the resource icon.
     */
    public CommonSmartMallBtn setSelectedImageUrl(String selectedImageUrl) {
        this.mSelectedImageUrl = selectedImageUrl;
        return this;
    }

    public CommonSmartMallBtn setUnSelectedImageUrl(String unSelectedImageUrl) {
        this.mUnSelectedImageUrl = unSelectedImageUrl;
        return this;
    }

    public void setModleData(ResourceVersionResultData data) {
        setContent(data.getTitle());
        try {
            // Each colour is parsed separately. If the selected colour parses but the unselected
            // one throws, only the selected colour is updated.
            setSelectColor(Color.parseColor(data.getAfterTitleColour()));
            setUnSelectColor(Color.parseColor(data.getBeforeTitleColour()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSelectedImageUrl(data.getActiveUrl());
        setUnSelectedImageUrl(data.getIconUrl());
        // Reapplying the current state makes the new colours and icon rules take effect and
        // notifies the listener.
        flushView(mStatus);
    }

    public void hideDot(){
        if (mDot!=null)
            mDot.hide();
    }

    public void showCommuDot(){
        if (mDot!=null){
            // The badge shrinks to 10x10, and that size stays for later show calls until another
            // method resizes it.
            mDot.setWidthAndHeight(10, 10);
            mDot.show();
        }
    }

    public void showDot(){
        if (mDot!=null)
            mDot.show();
    }
    public void showDot(int count){
        if (mDot!=null){
            mDot.show();
            // The count is set after the badge is shown, and the badge keeps its current size.
            mDot.setBadgeCount(count);
        }
    }
    public void showDot(String info){
        if (mDot!=null){
            //添加文字
            mDot.show();
            // Text badges are enlarged to 20x20 before the text is set.
            mDot.setWidthAndHeight(20, 20);
            mDot.setBadgeCount(info);
        }
    }

}

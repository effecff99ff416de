/*
 * Builds the bottom input bar of a chat screen: a text field whose trailing button switches
 * between "+" and send, a hold-to-talk voice panel, an emoticon grid, a function panel, and a list
 * of quick phrases loaded from the server. Each user action is forwarded to the CommonChatListener
 * given through setChatListener. Which panel is open is tracked in inputMode and changed only
 * through updateView, which first calls leavingCurrentState to undo the old mode's visibility. The
 * voice panel's touch handler drives the static isHoldVoiceBtn state, and updateVoiceView turns it
 * into start, end or cancel calls. OkHttpManager requests decide whether the human-service entry
 * is shown and fill or extend the quick phrase list.
 */
package com.valvator.commonlibrary.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.adapter.CommonChatQuickAdapter;
import com.valvator.commonlibrary.data.ChatInfoData;
import com.valvator.commonlibrary.dialog.CommonChatQuickDialog;
import com.valvator.commonlibrary.model.CommonChatListener;
import com.valvator.commonlibrary.model.CommonChatQuickBean;
import com.valvator.commonlibrary.model.Emoparser;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.EaseSmileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天-底部输入框控件
 */
public class CommonChatInputView extends RelativeLayout implements TextWatcher, View.OnClickListener {
    private EditText editText;
    private TextView btnSend;
    private ImageButton btnVoice;
    private LinearLayout morePanel;
    private ImageButton btnEmotion;
    private LinearLayout btnLocation;

    private LinearLayout textPanel;
    private TextView voicePanel;

    private ImageButton btnKeyboard;

    /**
     * Current panel mode; starts as NONE so the first updateView call to any other mode always
     * runs.
     */
    private InputMode inputMode = InputMode.NONE;
    private CommonChatListener chatListener;

    private LinearLayout emoLayout;
    private CommonEmoGridView emoGridView;

    /**
     * Static, so every instance shares it. 0 means pressed and recording started, 1 means released
     * to send, and 2 means the finger has moved at least once or the touch was cancelled. -1 marks
     * a press within 0.4 seconds of the last one: it starts nothing and its events are ignored.
     * updateVoiceView turns each value from 0 to 2 into one listener call.
     */
    private static int isHoldVoiceBtn;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    /**
     * True once the finger has been dragged past the cancel threshold above the voice panel; with
     * isDownglide it makes each crossing of the threshold fire only one listener call.
     */
    private boolean isUpglide = false;
    /**
     * Opposite of isUpglide: true while the finger is below the cancel threshold, so the next
     * upward crossing may switch the panel to cancel mode.
     */
    private boolean isDownglide = true;
    /**
     * Updated on every ACTION_DOWN, ignored ones included, so quick repeated taps keep being
     * ignored: downs at 0, 300 and 600 ms start recording only at 0, because each later one is
     * within 400 ms of the one before it.
     */
    private long onclickTime = 0; //最后点击时间

    private Vibrator vibrator; //震动

    private List<CommonChatQuickBean> quickList;
    private CommonChatQuickAdapter quickAdapter;
    private RecyclerView rvQuick;

    /**
     * Voice panel text captured just before each change, so the panel's watcher can tell whether
     * the text was already the release-to-send string.
     */
    private String panelStr; //记录沟通框文本

    /**
     * Last keyboard state passed to setKeyShow; when true, closing the add-phrase dialog hides the
     * soft keyboard again.
     */
    private boolean keyShow = true;
    private boolean isEmoticonReady;

    private TextView tvEvaluation;
    private TextView tvQuick;
    private TextView tvGoods;
    private TextView tvPhoto;
    private TextView tvShoot;
    private TextView tvLocation;
    private TextView tvAddQuick;
    private TextView tvHuman;
    private ImageButton btnAdd;

    private LinearLayout llFunction;
    private LinearLayout llAddQuick;
    private LinearLayout btnGoods;

    private Context mContext;
    /**
     * Kept only while the add-phrase dialog is open, so setKeyShow can re-initialise it; both
     * dialog callbacks set it back to null.
     */
    private CommonChatQuickDialog commonChatQuickDialog;

    // 是否显示发送按钮：有输入内容时显示“发送”，否则显示“+”
    private boolean isSendVisible;

    public CommonChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children, so the findViewById calls in
        // initView can find them.
        LayoutInflater.from(context).inflate(R.layout.common_chat_input_view, this);
        // Starts the asynchronous request that decides whether tvHuman is shown.
        getIsOffical();
        initView();
        mContext = context;
    }

    private void initView() {
        btnAdd = findViewById(R.id.btn_add);

        tvEvaluation = findViewById(R.id.tv_evaluation);
        tvQuick = findViewById(R.id.tv_quick);
        tvGoods = findViewById(R.id.tv_goods);
        tvPhoto = findViewById(R.id.tv_photo);
        tvShoot = findViewById(R.id.tv_shoot);
        tvLocation = findViewById(R.id.tv_location);
        tvAddQuick = findViewById(R.id.tv_add_quick);
        tvHuman = findViewById(R.id.tv_human);
        rvQuick = findViewById(R.id.rv_quick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuick.setLayoutManager(linearLayoutManager);

        tvEvaluation.setOnClickListener(this);
        tvQuick.setOnClickListener(this);
        tvGoods.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvShoot.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        tvAddQuick.setOnClickListener(this);
        tvHuman.setOnClickListener(this);

        btnAdd.setOnClickListener(this);
        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (chatListener != null) {
                    chatListener.sendText(); // 发送
                }
            }
        });
        btnVoice = findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(this);
        btnEmotion = findViewById(R.id.btnEmoticon);
        btnEmotion.setOnClickListener(this);
        btnLocation = findViewById(R.id.btn_location);
        btnLocation.setOnClickListener(this);

        morePanel = findViewById(R.id.morePanel);
        llAddQuick = findViewById(R.id.ll_add_quick);
        llFunction = findViewById(R.id.ll_function);
        LinearLayout photo = findViewById(R.id.btn_photo);
        photo.setOnClickListener(this);
        LinearLayout album = findViewById(R.id.btn_image);
        album.setOnClickListener(this);
        btnGoods = findViewById(R.id.btn_goods);
        btnGoods.setOnClickListener(this);
        // Sets the "+" and send buttons to their starting state; isSendVisible is still false
        // here, so "+" shows.
        setSendBtn();

        btnKeyboard = findViewById(R.id.btn_keyboard);
        btnKeyboard.setOnClickListener(this);
        voicePanel = findViewById(R.id.voice_panel);
        // 表情
        emoLayout = findViewById(R.id.emo_layout);
        emoGridView = findViewById(R.id.emo_gridview);
        emoGridView.setOnEmoGridViewItemClick(onEmoGridViewItemClick);
        emoGridView.setAdapter();
        emoGridView.setVisibility(View.VISIBLE);
        voicePanel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                panelStr = s.toString();
            }

            // Fires only when the panel text becomes the release-to-send string while it already
            // showed that string; that is treated as a release, so recording ends through
            // endSendVoice.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals(getResources().getString(R.string.chat_release_send))
                        && panelStr.equals(getResources().getString(R.string.chat_release_send))) {
                    isHoldVoiceBtn = 1;
                    updateVoiceView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        voicePanel.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 距上次按下超过0.4秒才开始录音
                        if (System.currentTimeMillis() - onclickTime > 400) {
                            // Vibrates once for 50 ms: the pattern waits 0 ms, then vibrates 50
                            // ms, and -1 means it does not repeat.
                            vibrator.vibrate(new long[]{0, 50}, -1);
                            event.getY();
                            isUpglide = false;
                            isDownglide = true;
                            isHoldVoiceBtn = 0;
                            updateVoiceView();
                        } else {
                            isHoldVoiceBtn = -1;
                        }
                        onclickTime = System.currentTimeMillis();
                        Log.d("voicePanel", "MotionEvent.ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // event.getY() is measured from the panel's top edge, so a negative value
                        // means the finger is above the panel.
                        if (isHoldVoiceBtn == -1) break;
                        float flingY = event.getY();
                        // Requires isHoldVoiceBtn == 2, which the first move only sets at its end,
                        // so cancel mode can begin from the second move event. Example with a
                        // threshold of 300 px: y = -350 enters cancel mode, and a later y = -200
                        // leaves it in the block below.
                        if (isDownglide && isHoldVoiceBtn == 2 && flingY < 0) {
                            if ((0 - flingY) > CommonUtil.dpTopx(mContext, 100)) {
                                isUpglide = true;
                                isDownglide = false;
                                voicePanel.setText("松开手指，取消发送");
                                voicePanel.setBackgroundResource(R.drawable.common_btn_voice_pressed);
                                if (chatListener != null) {
                                    chatListener.pauseVoiceViewChange(); // 拖动取消发送
                                }
                            }
                        }
                        // Leaving cancel mode restores the release-to-send text; panelStr then
                        // holds the cancel text, so the panel watcher does not treat this as a
                        // release.
                        if (isUpglide && isHoldVoiceBtn == 2 && flingY < 0) {
                            if ((0 - flingY) < CommonUtil.dpTopx(mContext, 100)) {
                                isDownglide = true;
                                isUpglide = false;
                                voicePanel.setText(getResources().getString(R.string.chat_release_send));
                                voicePanel.setBackgroundResource(R.drawable.common_btn_voice_normal);
                                if (chatListener != null) {
                                    chatListener.againVoiceViewChange(); // 放开继续发送
                                }
                            }
                        }
                        // Marks that the finger has moved. No updateVoiceView call is made here,
                        // so cancelSendVoice is not sent until the finger lifts or the touch is
                        // cancelled.
                        isHoldVoiceBtn = 2;
                        Log.d("voicePanel", "MotionEvent.ACTION_MOVE");
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isHoldVoiceBtn == -1) break;
                        flingY = event.getY();
                        // Only a finger that moved and lifted more than the threshold above the
                        // panel cancels, because updateVoiceView sees 2. Any other release,
                        // including one with no move, is set to 1 and ends the recording.
                        if (isHoldVoiceBtn == 2 && flingY < 0) {
                            if ((0 - flingY) > CommonUtil.dpTopx(mContext, 100)) {
                                updateVoiceView();
                            } else {
                                isHoldVoiceBtn = 1;
                                updateVoiceView();
                            }
                        } else {
                            isHoldVoiceBtn = 1;
                            updateVoiceView();
                        }
                        Log.d("voicePanel", "MotionEvent.ACTION_UP");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.d("voicePanel", "MotionEvent.ACTION_CANCEL");
                        if (isHoldVoiceBtn == -1) break;
                        // A cancelled touch always cancels the recording, whatever the finger
                        // position.
                        isHoldVoiceBtn = 2;
                        updateVoiceView();
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the whole gesture, from down to up, on the voice
                // panel.
                return true;
            }
        });

        editText = findViewById(R.id.input);
        editText.addTextChangedListener(this);
        // Focus on the field switches to TEXT mode, so tapping the field closes the emoticon,
        // function or voice panel.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateView(InputMode.TEXT);
                }
            }
        });
        // Matches the send button to any text already in the field.
        isSendVisible = editText.getText().length() == 0 ? false : true;

        // The view's context must be an Activity, or this cast throws; onClick makes the same
        // cast.
        vibrator = (Vibrator) ((Activity) getContext()).getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 获取是否显示转人工按钮
     */
    private void getIsOffical() {
        OkHttpManager manager = OkHttpManager.getInstance();
        manager.postAsyn(SuffixUtil.userBothInfo, null, new ResultBack() {

            @Override
            public void onResponse(String response, String userId) {
                ChatInfoData data = GsonUtil.parseObject(response, ChatInfoData.class);
                // Shows tvHuman only when the field equals "1", and hides it for any other value.
                // On failure or an error message its visibility stays as the layout set it.
                if (data.getIsShowRenGong().equals("1")) {
                    tvHuman.setVisibility(VISIBLE);
                } else {
                    tvHuman.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String resultCode, String resultMsg) {
            }
        });
    }

    /**
     * 隐藏功能区
     */

    public void hideMoreBtn(boolean isVisible) {
        // Passing true hides the function row and passing false shows it.
        if (isVisible) {
            llFunction.setVisibility(GONE);
        } else {
            llFunction.setVisibility(VISIBLE);
        }
    }

    /**
     * 清空view
     */
    public void clearView() {
        // getText().clear() goes through the field's TextWatcher, so the bar switches back to "+"
        // and sending(2) is sent if it had reported sending(1).
        if (editText != null) {
            editText.getText().clear();
        }
    }

    /**
     * Records whether the keyboard is shown. A shown keyboard hides the quick phrase list, and an
     * open add-phrase dialog is re-initialised with orderStatus.
     */
    public void setKeyShow(boolean isShow, int orderStatus) {
        keyShow = isShow;
        if (isShow && llAddQuick.isShown()) {
            llAddQuick.setVisibility(GONE);
        }
        if (commonChatQuickDialog != null) {
            commonChatQuickDialog.setInitView(orderStatus); // 初始化
        }
    }

    //内容布局显示逻辑
    private void updateView(InputMode targetInputMode) {
        // Asking for the current mode does nothing, so a repeated request cannot hide and re-show
        // a panel.
        if (targetInputMode == inputMode)
            return;
        leavingCurrentState();
        // Assigned before the switch so the focus listener's updateView(TEXT), triggered by
        // requestFocus below, returns at once instead of running again.
        inputMode = targetInputMode;
        // NONE has no case here, so switching to NONE only hides what the previous mode showed.
        switch (targetInputMode) {
            case MORE:
                inputMode = InputMode.MORE;
                morePanel.setVisibility(VISIBLE);
                emoLayout.setVisibility(GONE);
                break;
            case TEXT:
                inputMode = InputMode.TEXT;
                if (editText.requestFocus()) {
                    emoLayout.setVisibility(GONE);
                }
                emoLayout.setVisibility(GONE);

                break;
            case VOICE:
                inputMode = InputMode.VOICE;
                voicePanel.setVisibility(VISIBLE);
                voicePanel.setFocusable(true);
                editText.setVisibility(GONE);
                btnVoice.setVisibility(GONE);
                btnKeyboard.setVisibility(VISIBLE);
                emoLayout.setVisibility(GONE);
                break;
            case EMOTICON:
                // Set to true the first time the emoticon panel opens and left true afterwards.
                if (!isEmoticonReady) {
                    isEmoticonReady = true;
                }
                inputMode = InputMode.EMOTICON;
                emoLayout.setVisibility(VISIBLE);
                break;
        }
    }

    private void leavingCurrentState() {
        // Undoes only what the current mode showed. From VOICE it restores the text field and
        // voice button and hides the keyboard button; from NONE it changes nothing.
        switch (inputMode) {
            case MORE:
                morePanel.setVisibility(GONE);
                break;
            case TEXT:
                editText.clearFocus();
                break;
            case VOICE:
                voicePanel.setVisibility(GONE);
                editText.setVisibility(VISIBLE);
                btnVoice.setVisibility(VISIBLE);
                btnKeyboard.setVisibility(GONE);
                break;
            case EMOTICON:
                emoLayout.setVisibility(GONE);
                break;
        }
    }


    // emo接口回调
    private CommonEmoGridView.OnEmoGridViewItemClick onEmoGridViewItemClick = new CommonEmoGridView.OnEmoGridViewItemClick() {

        @Override
        public void onItemClick(int position, int curpage) {
            // Position of the delete key for the page: 20 × (page + 1), capped at the number of
            // emoticons. Example: with 45 emoticons, page 0 gives 20 and page 2 gives 60, which is
            // capped to 45.
            int delpo = 20 * (curpage + 1);
            if (delpo > Emoparser.getInstance(ContextUtils.getAppContext()).getResIdList().length) {
                delpo = Emoparser.getInstance(ContextUtils.getAppContext()).getResIdList().length;
            }
            if (delpo == position) { // 删除键
                String text = editText.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                int e = editText.getSelectionEnd();
                // Nothing to delete when the cursor is at the very start or there is no selection.
                if (e <= 0) return;
                int st = e - 1;
                // Looks at the character just before the cursor. When it closes a tag, the text
                // from the nearest "[" before the cursor up to the cursor is parsed, and if it is
                // a known smiley, that tag is removed; otherwise that one character is removed.
                String s = editText.getText().toString().substring(e - 1, e);
                // Searches backwards from the character before the cursor, so it only finds a "["
                // that comes before the closing "]".
                int co = text.lastIndexOf("[", e - 1);
                if (s.equals("]") && co >= 0) {
                    String tag = text.substring(co, e);
                    Spannable span = EaseSmileUtil.getSmiledText(ContextUtils.getAppContext(),
                            tag);
                    // Example: for "hi[smile]" with the cursor at 9, co is 2 and the tag is
                    // "[smile]"; if it is a known smiley st becomes 2 and the text becomes "hi",
                    // otherwise st stays 8 and only "]" is removed.
                    if (EaseSmileUtil.addSmiles(ContextUtils.getAppContext(),
                            span) == true) {
                        st = co;
                    }
                }
                text = text.substring(0, st) + text.substring(e);
                // The whole text is set again with smiley spans rebuilt, so the remaining tags
                // still show as images.
                Spannable span = EaseSmileUtil.getSmiledText(
                        ContextUtils.getAppContext(), text);
                editText.setText(span);

            } else {
                // position is used directly as an index into the full emoticon id list, then
                // mapped to its phrase and to the CharSequence that is inserted.
                int id = Emoparser.getInstance(ContextUtils.getAppContext()).getResIdList()[position];
                String phrase = Emoparser.getInstance(ContextUtils.getAppContext()).getIdPhraseMap().get(id);
                CharSequence cs = Emoparser.getInstance(ContextUtils.getAppContext()).emoCharsequence(phrase);
                int index = editText.getSelectionStart();
                Editable edit = editText.getEditableText();
                // With no cursor, or the cursor at the end, the emoticon is appended; otherwise it
                // goes in at the cursor. A null CharSequence inserts nothing.
                if (index < 0 || index >= edit.length()) {
                    if (cs != null) {
                        edit.append(cs);
                    }

                } else {
                    if (cs != null) {
                        edit.insert(index, cs);
                    }
                }
            }
            // The cursor always moves to the end of the text after a click, even when the emoticon
            // went into the middle.
            Editable obj = editText.getText();
            Selection.setSelection(obj, obj.length());
        }
    };

    /**
     * A state of -1, or any value other than 0, 1 or 2, changes nothing and calls no listener
     * method.
     */
    private void updateVoiceView() {
        if (isHoldVoiceBtn == 0) {
            voicePanel.setText(getResources().getString(R.string.chat_release_send));
            voicePanel.setBackgroundResource(R.drawable.common_btn_voice_pressed);
            if (chatListener != null) {
                chatListener.startSendVoice(); // 开始发送
            }
        } else if (isHoldVoiceBtn == 1) {
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            voicePanel.setBackgroundResource(R.drawable.common_btn_voice_normal);
            if (chatListener != null) {
                chatListener.endSendVoice(); // 手指在按钮范围内，发送函数
            }
        } else if (isHoldVoiceBtn == 2) {
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            voicePanel.setBackgroundResource(R.drawable.common_btn_voice_normal);
            if (chatListener != null) {
                chatListener.cancelSendVoice(); // 手指在按钮范围外，取消发送
            }
        }
    }

    /**
     * 取消语音后刷新界面
     */
    public void refreshVoiceView() {
        // Resets the panel and calls cancelSendVoice whatever the current state; isHoldVoiceBtn
        // itself is not changed.
        voicePanel.setText(getResources().getString(R.string.chat_press_talk));
        voicePanel.setBackgroundResource(R.drawable.common_btn_voice_normal);
        if (chatListener != null) {
            chatListener.cancelSendVoice(); // 手指在按钮范围外，取消发送
        }
    }


    public void setChatListener(CommonChatListener chatListener) {
        this.chatListener = chatListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so text made only of spaces counts as empty and keeps the "+" button showing.
        String content = s.toString().trim();
        isSendVisible = content != null && content.length() > 0 ? true : false;
        setSendBtn();
        // Calls sending(1) only when the field changes from empty to non-empty, and sending(2)
        // only when it becomes empty again; typing more characters sends nothing.
        if (isSendVisible) {
            if (!isSending) {
                isSending = true;
                if (chatListener != null) {
                    chatListener.sending(1);
                }
            }
        } else {
            if (isSending) {
                isSending = false;
                if (chatListener != null) {
                    chatListener.sending(2);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Last state reported through sending(), so each change between empty and non-empty is
     * reported once.
     */
    private boolean isSending = false;

    /**
     * Exactly one of the two buttons is visible at a time: send when isSendVisible is true,
     * otherwise "+".
     */
    private void setSendBtn() {
        if (isSendVisible) {
            btnAdd.setVisibility(GONE);
            btnSend.setVisibility(VISIBLE);
        } else {
            btnAdd.setVisibility(VISIBLE);
            btnSend.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) getContext();
        int viewId = v.getId();
        // Hides an open quick phrase list, or else asks the listener to close the keyboard, then
        // toggles between the function panel and text mode.
        if (viewId == R.id.btn_add) {
            if (llAddQuick.isShown()) {
                llAddQuick.setVisibility(GONE);
            } else {
                if (chatListener != null) {
                    chatListener.closeKeyBoard();
                }
            }
            updateView(inputMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE);
        } else if (viewId == R.id.btn_photo) {
            // 需要camera权限
            if (activity == null || !CommonCheckPermissionActivity.checkPermission(activity, Manifest.permission.CAMERA)
                    || !CommonCheckPermissionActivity.checkPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                MmtUtil.checkPermissions(activity, Constants.PERMISSION_CAMERA_Audio_CODE);
            } else {
                if (chatListener != null) {
                    chatListener.sendPhoto();
                }
            }
        } else if (viewId == R.id.btn_image) {
            // 需要读写权限,
            if (activity == null || !CommonCheckPermissionActivity.
                    checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                MmtUtil.checkPermissions(activity, Constants.PERMISSION_STORAGE_CODE);
            } else {
                if (chatListener != null) {
                    chatListener.sendImage();
                }
            }
        } else if (viewId == R.id.btn_voice) {
            if (llAddQuick.isShown()) {
                llAddQuick.setVisibility(GONE);
            } else {
                if (chatListener != null) {
                    chatListener.closeKeyBoard();
                }
            }
            // Voice mode opens only when requestAudio returns true; otherwise the mode stays as it
            // was.
            if (activity != null)
                if (requestAudio(activity)) {
                    updateView(InputMode.VOICE);
                }
        } else if (viewId == R.id.btn_goods) {
            // Request codes 1002 for goods and 1001 for location keep the two results apart; the
            // tv_ entries below use the same codes.
            ARouterUtil.showMineSendGoodsActivity((Activity) mContext, 1002);
        } else if (viewId == R.id.btn_location) {
            ARouterUtil.showMapLocation((Activity) mContext, 1001);
        } else if (viewId == R.id.btn_keyboard) {
            if (llAddQuick.isShown()) {
                llAddQuick.setVisibility(GONE);
            }
            updateView(InputMode.TEXT);
        } else if (viewId == R.id.btnEmoticon) {
            if (llAddQuick.isShown()) {
                llAddQuick.setVisibility(GONE);
            } else {
                if (chatListener != null) {
                    chatListener.closeKeyBoard();
                }
            }
            updateView(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
        } else if (viewId == R.id.tv_evaluation) {
            if (chatListener != null) {
                chatListener.sendEvaluation(); // 评价
            }
        } else if (viewId == R.id.tv_quick) {
            // Clicking again closes the list. Opening it hides the function and emoticon panels
            // and sets NONE without leavingCurrentState, so a VOICE or TEXT layout stays as it
            // was.
            if (llAddQuick.isShown()) {
                llAddQuick.setVisibility(GONE);
            } else {
                if (morePanel.isShown()) {
                    morePanel.setVisibility(GONE);
                    inputMode = InputMode.NONE;
                }
                if (emoLayout.isShown()) {
                    emoLayout.setVisibility(GONE);
                    inputMode = InputMode.NONE;
                }
                llAddQuick.setVisibility(VISIBLE);
                // Phrases are fetched again each time the list opens.
                getShortQuickData();
                if (chatListener != null) {
                    chatListener.closeKeyBoard();
                }
            }
        } else if (viewId == R.id.tv_goods) {
            ARouterUtil.showMineSendGoodsActivity((Activity) mContext, 1002);
        } else if (viewId == R.id.tv_photo) {
            if (activity == null || !CommonCheckPermissionActivity.checkPermission(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                MmtUtil.checkPermissions(activity, Constants.PERMISSION_STORAGE_CODE);
            } else {
                if (chatListener != null) {
                    chatListener.sendImage();
                }
            }
        } else if (viewId == R.id.tv_shoot) {
            // The tv_shoot entry needs the same CAMERA and RECORD_AUDIO pair as btn_photo.
            if (activity == null || !CommonCheckPermissionActivity.checkPermission(activity, Manifest.permission.CAMERA)
                    || !CommonCheckPermissionActivity.checkPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                MmtUtil.checkPermissions(activity, Constants.PERMISSION_CAMERA_Audio_CODE);
            } else {
                if (chatListener != null) {
                    chatListener.sendPhoto();
                    return;
                }
            }
        } else if (viewId == R.id.tv_location) {
            ARouterUtil.showMapLocation((Activity) mContext, 1001);
        } else if (viewId == R.id.tv_human) {
            if (chatListener != null) {
                // The human-service entry sends a fixed phrase through sendQuick.
                chatListener.sendQuick("转人工"); // 转人工
            }
        } else if (viewId == R.id.tv_add_quick) {
            // The dialog is kept in commonChatQuickDialog so setKeyShow can reach it. Both
            // callbacks reopen the quick phrase list if it is hidden.
            commonChatQuickDialog = new CommonChatQuickDialog(mContext, new CommonChatQuickDialog.OnClickItemListener() {
                @Override
                public void onComfit(String content) {
                    commonChatQuickDialog = null;
                    if (!llAddQuick.isShown()) {
                        llAddQuick.setVisibility(VISIBLE);
                    }
                    // A new phrase is posted only once the list has been loaded at least once,
                    // because quickAdapter is set only in getShortQuickData.
                    if (quickAdapter != null) {
                        addShortQuickData(content);
                        if (keyShow) {
                            CommonUtil.hideSoftKeyBoard(mContext);
                        }
                    }
                }

                @Override
                public void onCancel() {
                    commonChatQuickDialog = null;
                    if (!llAddQuick.isShown()) {
                        llAddQuick.setVisibility(VISIBLE);
                    }
                    if (keyShow) {
                        CommonUtil.hideSoftKeyBoard(mContext);
                    }
                }
            });
            commonChatQuickDialog.show();
        }
    }

    /**
     * 新增快捷语接口
     */
    private void addShortQuickData(String content) {
        OkHttpManager manager = OkHttpManager.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        manager.postAsyn(SuffixUtil.addShortPhrase, params, new ResultBack() {

            @Override
            public void onResponse(String response, String userId) {
                // After a successful add the whole list is fetched again, so the new phrase shows
                // once that request returns.
                getShortQuickData();
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("添加失败");
            }

            @Override
            public void onErrorMessage(String resultCode, String resultMsg) {
                MessageUtil.showToast(resultMsg);
            }
        });
    }

    /**
     * 获取快捷语接口
     */
    private void getShortQuickData() {
        OkHttpManager manager = OkHttpManager.getInstance();
        manager.postAsyn(SuffixUtil.getShortPhrase, null, new ResultBack() {

            @Override
            public void onResponse(String response, String userId) {
                // The list is replaced before parsing. If the response is not a JSON array, a
                // JSONException skips the adapter step and the old adapter stays on screen.
                quickList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    int length = jsonArray.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            CommonChatQuickBean quickBean = GsonUtil.parseObject(jsonObject.toString(), CommonChatQuickBean.class);
                            quickList.add(quickBean);
                        }
                    }
                    // Three fixed phrases, each with autoId "0", are always added after the
                    // server's entries.
                    CommonChatQuickBean quickBean1 = new CommonChatQuickBean();
                    quickBean1.setContent("老板，上车价多少？");
                    quickBean1.setAutoId("0");
                    quickList.add(quickBean1);

                    CommonChatQuickBean quickBean2 = new CommonChatQuickBean();
                    quickBean2.setContent("可以发下图片吗？");
                    quickBean2.setAutoId("0");
                    quickList.add(quickBean2);

                    CommonChatQuickBean quickBean3 = new CommonChatQuickBean();
                    quickBean3.setContent("运费怎么算？");
                    quickBean3.setAutoId("0");
                    quickList.add(quickBean3);

                    // A new adapter is built on every fetch; tapping an item sends its content
                    // through sendQuick.
                    quickAdapter = new CommonChatQuickAdapter(mContext, quickList, new CommonChatQuickAdapter.OnClickItemListener() {
                        @Override
                        public void onItemListener(String content) {
                            if (chatListener != null) {
                                chatListener.sendQuick(content); // 快捷语
                            }
                        }
                    });
                    rvQuick.setAdapter(quickAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String resultCode, String resultMsg) {
            }
        });
    }

    public Editable getText() {
        // Returns the field's live Editable, so edits made by a caller change the input at once
        // and run the field's TextWatcher.
        return editText.getText();
    }

    public TextView getBtnSend() {
        return btnSend;
    }

    public void setText(String content) {
        // Goes through the same TextWatcher, so the send button and sending() follow the new text.
        editText.setText(content);
    }

    public void setInputMode(InputMode targetInputMode) {
        // Goes through updateView, so asking for the current mode does nothing and other panels
        // are hidden first.
        updateView(targetInputMode);
    }

    public int getInputMode() {
        // Returns the enum ordinal: TEXT 0, VOICE 1, EMOTICON 2, MORE 3, NONE 4. Reordering
        // InputMode changes these numbers.
        return inputMode.ordinal();
    }

    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        NONE
    }

    /**
     * 请求视频权限
     */
    private boolean requestVideo(Activity activity) {
        // checkSelfPermission and requestPermissions are API 23 methods; on older versions the
        // method returns true without checking.
        if (afterM()) {
            List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            // Missing permissions are requested together with REQUEST_CODE_ASK_PERMISSIONS, and
            // false is returned so the caller waits for the result.
            if (permissions.size() != 0) {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * 请求相机权限
     */
    private boolean requestCamera(Activity activity) {
        String[] permissionArr = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        String[] titleArr = {"相机", "录音"};
        String message = "相机/录音权限申请说明\n便于您访问相机图片或视频，需要手机录音权限";
        if (CommonCheckPermissionActivity.checkPermissions(activity, permissionArr, titleArr, message)) {
            return true;
        }
        return false;
    }

    /**
     * 请求录音权限
     */
    private boolean requestAudio(Activity activity) {
        // Permissions and titles are paired by index; the method returns whatever
        // CommonCheckPermissionActivity.checkPermissions reports.
        String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        String[] titleArr = {"读写手机存储", "录音"};
        String message = "录音/存储空间权限申请说明\n便于您使用本地音频，需要手机存储、录音权限";
        if (CommonCheckPermissionActivity.checkPermissions(activity, permissionArr, titleArr, message)) {
            return true;
        }
        return false;
    }

    /**
     * 请求存储权限
     */
    private boolean requestStorage(Activity activity) {
        String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        String[] titleArr = {"读写手机存储",};
        String message = "相机/存储空间权限申请说明\n便于您访问相册图片或视频，需要手机存储、相机权限";
        if (CommonCheckPermissionActivity.checkPermissions(activity, permissionArr, titleArr, message)) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前系统是否是Android 6.0+ 系统
     *
     */
    private boolean afterM() {
        int i = Build.VERSION.SDK_INT;
        return i >= 23;
    }

    /**
     * 关闭所有弹窗
     */
    public void closeView() {
        // Hides the function panel, emoticon grid and quick phrase list. Only the first two set
        // the mode to NONE; voice or text mode is left as it is.
        if (morePanel.isShown()) {
            morePanel.setVisibility(GONE);
            inputMode = InputMode.NONE;
        }
        if (emoLayout.isShown()) {
            emoLayout.setVisibility(GONE);
            inputMode = InputMode.NONE;
        }
        if (llAddQuick.isShown()) {
            llAddQuick.setVisibility(GONE);
        }
    }
}

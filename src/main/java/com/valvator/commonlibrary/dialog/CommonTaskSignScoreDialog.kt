/*
 * Shows a full-screen, non-cancelable sign-in dialog in which the user picks one of three
 * face-down cards to reveal a reward. Tapping a card disables all three cards and posts a draw
 * request. A successful response fills signInData and type, loads the won picture into the chosen
 * card and two other pictures into the rest, and then starts all three flip animations together.
 * When each flip-back animation ends, it plays the flip-front animation on its own card. The end
 * of animation1 also schedules the switch to the reward view, and the receive button then closes
 * the dialog.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.NewUserSignInData
import com.valvator.commonlibrary.data.NewUserSignInFlopData
import com.valvator.commonlibrary.databinding.CommonDialogTaskSignScoreBinding
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonTaskSignScoreDialog(
    context: Context,
    newUserSignInData: NewUserSignInData
) : BaseDialog(context) {
    /**
     * Assigned in onCreate; every listener and newUserSignInFlop use it, so none of them may run
     * before onCreate.
     */
    internal lateinit var binding: CommonDialogTaskSignScoreBinding

    /**
     * Only its credits are read here, to fill tvScore before any card is picked.
     */
    var newUserSignInData: NewUserSignInData

    /**
     * One flip-back animation per card, created in onCreate and started together after a
     * successful draw, so each card's listener flips only its own card.
     */
    private lateinit var animation1: Animation
    private lateinit var animation2: Animation
    private lateinit var animation3: Animation

    /**
     * Set by a successful draw response; the delayed reward update reads it, which works because
     * it is assigned before any animation starts.
     */
    internal lateinit var signInData: NewUserSignInFlopData
    /**
     * Holds the reward type of the last draw; a null or empty value from the response is turned
     * into "0", so any value other than "0" shows the coupon view.
     */
    internal var type: String? = "0" //0 学分  1 优惠券

    init {
        this.newUserSignInData = newUserSignInData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, then set as the whole content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_task_sign_score, null, false)
        setContentView(binding.getRoot())
        val window = window
        val layoutParams = window?.attributes
        // The context must be an Activity or this cast throws; the dialog window is then sized to
        // the full screen width and height.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(context as Activity)
        layoutParams?.width = screenWidthHeight.x //设置宽度
        layoutParams?.height = screenWidthHeight.y //设置高度
        window?.attributes = layoutParams

        getWindow()?.setWindowAnimations(R.style.common_anim_fade_style)

        // Back presses and outside touches don't close the dialog; in this class only the receive
        // button calls dismiss.
        setCancelable(false)

        // Shows the credits passed at construction until a draw replaces this text with the
        // reward.
        binding.tvScore.setText(newUserSignInData.credits) //学分

        animation1 = AnimationUtils.loadAnimation(context, R.anim.common_task_sign_draw_back)
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // When the back half of the flip ends, the card's text is hidden and the front
                // half plays on the same card with its image shown.
                binding.tvSign1.setVisibility(View.GONE)
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.common_task_sign_draw_font
                )
                binding.rlSign1.startAnimation(animation)
                binding.ivSign1.setVisibility(View.VISIBLE)
                // Show the reward state once the first card has flipped
                Handler().postDelayed(Runnable {
                    // Runs 1000 ms after animation1 ends. Because all three animations start at
                    // once for every draw, animation1 drives this reward update whichever card was
                    // picked.
                    binding.ivGift.setVisibility(View.VISIBLE)
                    binding.ivReceive.setVisibility(View.VISIBLE) //领取按钮
                    binding.ivScore.setVisibility(View.GONE) //图标
                    binding.tvHint.setVisibility(View.GONE) //学分

                    //0 学分  1 优惠券
                    if (type == "0") {
                        // Type "0" shows the extra credits from the response together with the
                        // credits title; any other type shows the coupon label and hides that
                        // title.
                        binding.tvScore.setText(signInData.getExtraCredits())
                        binding.tvScoreHint.setVisibility(View.VISIBLE) //学分标题
                    } else {
                        binding.tvScore.setText("优惠券")
                        binding.tvScoreHint.setVisibility(View.GONE) //学分标题
                    }
                    // This hint text is fixed and is not taken from the response.
                    binding.tvDayHint.setText("再连续签到4天  必得神秘大礼") //补签提示
                    binding.tvDay.setVisibility(View.GONE)
                    binding.tvNumber.setVisibility(View.GONE)
                }, 1000)
            }
        })
        animation2 = AnimationUtils.loadAnimation(context, R.anim.common_task_sign_draw_back)
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            // Unlike card 1, the listeners for cards 2 and 3 only flip their own card and never
            // touch the reward view.
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSign2.setVisibility(View.GONE)
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.common_task_sign_draw_font
                )
                binding.rlSign2.startAnimation(animation)
                binding.ivSign2.setVisibility(View.VISIBLE)
            }
        })
        animation3 = AnimationUtils.loadAnimation(context, R.anim.common_task_sign_draw_back)
        animation3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.tvSign3.setVisibility(View.GONE)
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.common_task_sign_draw_font
                )
                binding.rlSign3.startAnimation(animation)
                binding.ivSign3.setVisibility(View.VISIBLE)
            }
        })

        // Each card passes its position, 1 to 3, which decides which card shows the won picture.
        binding.rlSign1.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.rlSign1, "签到翻牌弹窗")
            newUserSignInFlop(1)
        })

        binding.rlSign2.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.rlSign2, "签到翻牌弹窗")
            newUserSignInFlop(2)
        })
        binding.rlSign3.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.rlSign3, "签到翻牌弹窗")
            newUserSignInFlop(3)
        })

        // Receiving the reward is the only way this class closes the dialog.
        binding.ivReceive.setOnClickListener(View.OnClickListener {
            MmtConfigure.onAppClick(context, binding.ivReceive, "签到翻牌弹窗")
            this@CommonTaskSignScoreDialog.dismiss()
        })
    }

    //随机卡片
    private fun newUserSignInFlop(position: Int) {
        // Disabling all three cards blocks a second draw while a request is pending. They are
        // enabled again on failure, on an empty response or on an error. After a success they stay
        // disabled, so only one draw can happen.
        binding.rlSign1.setEnabled(false)
        binding.rlSign2.setEnabled(false)
        binding.rlSign3.setEnabled(false)

        // Posts to the draw endpoint with null parameters; exactly one of the three callbacks
        // below handles the outcome.
        OkHttpManager.getInstance().postAsyn(
            SuffixUtil.newUserSignInFlop,
            null,
            object : ResultBack {
                override fun onFailure(e: Exception?) {
                    MessageUtil.showToast("响应连接超时，请稍后再试")
                    binding.rlSign1.setEnabled(true)
                    binding.rlSign2.setEnabled(true)
                    binding.rlSign3.setEnabled(true)
                }

                override fun onResponse(response: String?, message: String?) {
                    if (!response.isNullOrEmpty()) {
                        signInData = GsonUtil.parseObject(
                            response,
                            NewUserSignInFlopData::class.java
                        ) as NewUserSignInFlopData

                        // This is the won image, which goes to the card the user tapped.
                        val picture: String = signInData.getPicture()
                        // Builds two filler images for the unchosen cards. For example, a null or
                        // empty picList gives [picture, picture], ["a"] gives ["a", picture], and
                        // ["a", "b", "c"] gives ["a", "b"], so any extra entries are ignored.
                        val list = ArrayList<String>()
                        if (signInData.getPicList() == null) {
                            list.add(picture)
                            list.add(picture)
                        } else {
                            if (signInData.getPicList().size == 0) {
                                list.add(picture)
                                list.add(picture)
                            } else if (signInData.getPicList().size == 1) {
                                list.add(signInData.getPicList().get(0) as String)
                                list.add(picture)
                            } else if (signInData.getPicList().size > 1) {
                                list.add(signInData.getPicList().get(0) as String)
                                list.add(signInData.getPicList().get(1) as String)
                            }
                        }

                        // Normalized here so the delayed reward update only ever compares against
                        // "0".
                        type = signInData.getType() //0 学分  1 优惠券
                        if (type.isNullOrEmpty()) {
                            type = "0"
                        }

                        // The chosen card shows the won picture, the other two show the rest
                        when (position) {
                            // The chosen card gets its background view and the won picture, and
                            // list[0] and list[1] fill the other two cards from left to right. For
                            // example, with position 2, ivSign1 gets list[0] and ivSign3 gets
                            // list[1]. A position outside 1 to 3 loads nothing and starts no
                            // animation, so the cards stay disabled.
                            1 -> {
                                binding.vwBg1.setVisibility(View.VISIBLE)
                                ImageUtil.intoImageView(
                                    context,
                                    picture,
                                    binding.ivSign1
                                )
                                ImageUtil.intoImageView(context, list.get(0), binding.ivSign2)
                                ImageUtil.intoImageView(context, list.get(1), binding.ivSign3)
                                // All three cards flip at once in every branch, so each card's
                                // listener fires after the same draw.
                                binding.rlSign1.startAnimation(animation1)
                                binding.rlSign2.startAnimation(animation2)
                                binding.rlSign3.startAnimation(animation3)
                            }

                            2 -> {
                                binding.vwBg2.setVisibility(View.VISIBLE)
                                ImageUtil.intoImageView(
                                    context,
                                    picture,
                                    binding.ivSign2
                                )
                                ImageUtil.intoImageView(context, list.get(0), binding.ivSign1)
                                ImageUtil.intoImageView(context, list.get(1), binding.ivSign3)

                                binding.rlSign1.startAnimation(animation1)
                                binding.rlSign2.startAnimation(animation2)
                                binding.rlSign3.startAnimation(animation3)
                            }

                            3 -> {
                                binding.vwBg3.setVisibility(View.VISIBLE)
                                ImageUtil.intoImageView(
                                    context,
                                    picture,
                                    binding.ivSign3
                                )
                                ImageUtil.intoImageView(context, list.get(0), binding.ivSign1)
                                ImageUtil.intoImageView(context, list.get(1), binding.ivSign2)
                                binding.rlSign1.startAnimation(animation1)
                                binding.rlSign2.startAnimation(animation2)
                                binding.rlSign3.startAnimation(animation3)
                            }
                        }
                    } else {
                        // A null or empty body counts as a failed draw, so the cards are enabled
                        // again to allow a retry.
                        MessageUtil.showToast("翻牌失败")
                        binding.rlSign1.setEnabled(true)
                        binding.rlSign2.setEnabled(true)
                        binding.rlSign3.setEnabled(true)
                    }
                }

                override fun onErrorMessage(respbody: String?, message: String?) {
                    // Shows the server's message as given and enables the cards again so the user
                    // can retry.
                    MessageUtil.showToast(message)
                    binding.rlSign1.setEnabled(true)
                    binding.rlSign2.setEnabled(true)
                    binding.rlSign3.setEnabled(true)
                }
            })
    }
}

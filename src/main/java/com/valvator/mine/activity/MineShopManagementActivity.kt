/*
 * Shows a shop management screen whose rows lead to material, strength-display and certification
 * sub-screens, each choice driven by status strings in one MiaoStoreData snapshot fetched from the
 * server. onCreate builds the header, wires the click listeners and fires the first request.
 * onResume repeats the request on every later resume, so statuses refresh after returning from a
 * sub-screen. The response callback replaces miaoStoreData and rewrites the row labels and the
 * collect row's visibility. While the snapshot is null, every row except rl_more ignores clicks.
 */
package com.valvator.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.data.MiaoStoreData
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.mine.R
import com.valvator.mine.model.MineCertificationType

/**
 * The route path lets ARouter open this screen by string, alongside the show helper below.
 */
@Route(path = "/Mine/MineShopManagementActivity")
class MineShopManagementActivity : BaseActivity() {
    /**
     * Set by the first onResume so that resume skips a second fetch right after the one onCreate
     * already started.
     */
    private var isOncreat = false
    /**
     * Latest parsed store status. It is null before the first usable response, or whenever parsing
     * gives null.
     */
    var miaoStoreData: MiaoStoreData? = null

    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, MineShopManagementActivity::class.java, null)
        }
    }

    /**
     * The layout must be set before initView and addListeners look up views by id. getData then
     * issues the initial request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_shop_management)

        initView()
        addListeners()
        getData()
    }

    private fun initView() {
        val headView = CommonTopHeadView(this)
        headView.setTopHeadViewBgColor(R.color.common_white_color)
        headView.setTitle("苗店管理")
        headView.setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
            override fun back() {
                finish()
            }

            override fun call() {

            }

            override fun share() {
            }
        })

        // Inserted at index 0 so the header sits above the rows already in ll_info. Of its
        // callbacks, only back does anything: it finishes the activity.
        findViewById<LinearLayout>(R.id.ll_info).addView(headView, 0)
    }

    private fun addListeners() {
        // The material and strength rows hand the whole current snapshot to the next screen, and
        // do nothing while it is null.
        findViewById<RelativeLayout>(R.id.rl_data).setOnClickListener {
            if (miaoStoreData != null) {
                MineShopMaterialActivity.show(this, miaoStoreData!!)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_show).setOnClickListener {
            if (miaoStoreData != null) {
                MineShopPowerUploadActivity.show(this, miaoStoreData!!)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_realname).setOnClickListener {
            // isRealName "2" opens the success screen and "1" only shows a review toast. Any other
            // value, including null or empty, opens ID-card certification. Each branch also logs
            // its own event with the screen title as the extra value.
            if (miaoStoreData == null) return@setOnClickListener
            if (!miaoStoreData!!.isRealName.isNullOrEmpty() && miaoStoreData!!.isRealName.equals("2")) {
                MineCertificationSuccessActivity.show(this, MineCertificationType.SHIMING.key)
                MmtUtil.setUmAgent(this, "realName_authenticated", "苗店管理")
            } else if (!miaoStoreData!!.isRealName.isNullOrEmpty() && miaoStoreData!!.isRealName.equals("1")) {
                MessageUtil.showToast("实名认证正在审核中，请耐心等待")
                MmtUtil.setUmAgent(this, "realName_checking", "苗店管理")
            } else {
                MineRelnameIdCardCertificationActivity.show(this)
                MmtUtil.setUmAgent(this, "realName_authing", "苗店管理")
            }
        }

        findViewById<RelativeLayout>(R.id.rl_company).setOnClickListener {
            // verifyCorp "2" opens the enterprise success page and anything else opens the
            // introduction. The assure row below treats "1", not "2", as certified, which matches
            // the labels set in onResponse.
            if (miaoStoreData == null) return@setOnClickListener
            if (!miaoStoreData!!.verifyCorp.isNullOrEmpty() && miaoStoreData!!.verifyCorp.equals("2")) {
                MineCertificationSuccessActivity.show(this, MineCertificationType.QIYE.key)
            } else {
                MineCompanyIntroduceActivity.show(this)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_assure).setOnClickListener {
            if (miaoStoreData == null) return@setOnClickListener
            if (!miaoStoreData!!.isLine.isNullOrEmpty() && miaoStoreData!!.isLine.equals("1")) {
                MineCertificationSuccessActivity.show(this, MineCertificationType.DANGBAO.key)
            } else {
                MineAssureCertificationActivity.show(this, "苗店管理")
            }
        }

        findViewById<RelativeLayout>(R.id.rl_qualification).setOnClickListener {
            // Both "2" and "1" open the result screen with that number as its argument, so "1"
            // becomes show(this, 1). Every other value opens the introduction.
            if (miaoStoreData == null) return@setOnClickListener
            if (!miaoStoreData!!.isQualifications.isNullOrEmpty() && miaoStoreData!!.isQualifications.equals("2")) {
                MineQualificationResultActivity.show(this, 2)
            } else if (!miaoStoreData!!.isQualifications.isNullOrEmpty() && miaoStoreData!!.isQualifications.equals("1")) {
                MineQualificationResultActivity.show(this, 1)
            } else {
                MineQualificationIntroduceActivity.show(this)//资质认证
            }
        }

        // The only row that works before any data has loaded.
        findViewById<RelativeLayout>(R.id.rl_more).setOnClickListener {
            MineCertificationActivity.show(this)
        }

        findViewById<RelativeLayout>(R.id.rl_collect).setOnClickListener {
            if (miaoStoreData == null) return@setOnClickListener
            // Collecting requires a completed qualification certification first
            if (miaoStoreData!!.isQualifications.isNullOrEmpty() || !miaoStoreData!!.isQualifications.equals("2")) {
                val dialog = CommonMessageHintDialog(this, object : CommonMessageHintDialog.OnItemListener {
                    override fun onComfit() {
                        if (miaoStoreData!!.isQualifications.isNullOrEmpty() || miaoStoreData!!.isQualifications.equals("0")) {
                            ARouterUtil.showMineQualificationIntroduceActivity(false)
                        } else if (miaoStoreData!!.isQualifications.equals("1")) {
                            ARouterUtil.showMineQualificationResultActivity(1)
                        } else {
                            ARouterUtil.showMineQualificationIntroduceActivity(false)
                        }
                    }

                    override fun onCancel() {
                    }

                })
                dialog.setMessage("温馨提示", "申请成为苗木信息采集站点之前，需要先完成资质认证", "暂不申请", "前往认证")
                dialog.show()
                return@setOnClickListener
            }
            // Null, empty or "0" opens the upgrade screen, but only when MmtUtil.isLogin returns
            // true. "1" opens the result screen with 0 and "3" opens it with 2. Any other value,
            // such as "2", does nothing on click.
            if (miaoStoreData!!.isGatherer.isNullOrEmpty()) {
                if (MmtUtil.isLogin(this)) {
                    MineCollectUpgradeActivity.show(this)
                }
            } else if (miaoStoreData!!.isGatherer.equals("0")) {
                if (MmtUtil.isLogin(this)) {
                    MineCollectUpgradeActivity.show(this)
                }
            } else if (miaoStoreData!!.isGatherer.equals("1")) {
                MineCollectResultActivity.show(this, 0)
            } else if (miaoStoreData!!.isGatherer.equals("3")) {
                MineCollectResultActivity.show(this, 2)
            }
        }
    }

    /**
     * The first resume comes straight after onCreate, which has already fetched. Every later
     * resume, such as returning from a certification screen, fetches again so the labels show the
     * new statuses.
     */
    override fun onResume() {
        super.onResume()
        if (isOncreat) {
            getData()
        } else {
            isOncreat = true
        }
    }

    /**
     * Posts with no parameters to SuffixUtil.userMiaoStore. A failure shows a timeout toast, and a
     * server error shows the server's message. Neither path changes miaoStoreData.
     */
    private fun getData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userMiaoStore, null, object : ResultBack {
            override fun onFailure(e: Exception?) {
                MessageUtil.showToast("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String?, message: String?) {
                MessageUtil.showToast(message);
            }

            override fun onResponse(response: String?, message: String?) {
                // An empty body returns early, so the previous snapshot and labels stay as they
                // were.
                if (response.isNullOrEmpty()) return
                // The snapshot is replaced whole on each response. If parsing gives null, the
                // labels keep their old text and clicks are ignored until a later fetch succeeds.
                miaoStoreData = GsonUtil.parseObject<MiaoStoreData>(response, MiaoStoreData::class.java)
                if (miaoStoreData != null) {
                    // Each label uses the same value test as its click handler. isMiaoStore and
                    // isStrength "1" show the filled text, while isRealName, verifyCorp and
                    // isQualifications "2" and isLine "1" show the certified text. Every other
                    // value clears the label, so stale text from an earlier fetch is reset.
                    if (!miaoStoreData!!.isMiaoStore.isNullOrEmpty() && miaoStoreData!!.isMiaoStore.equals("1")) {
                        findViewById<TextView>(R.id.tv_data).text = "已填写"
                    } else {
                        findViewById<TextView>(R.id.tv_data).text = ""
                    }
                    if (!miaoStoreData!!.isStrength.isNullOrEmpty() && miaoStoreData!!.isStrength.equals("1")) {
                        findViewById<TextView>(R.id.tv_show).text = "已填写"
                    } else {
                        findViewById<TextView>(R.id.tv_show).text = ""
                    }

                    if (!miaoStoreData!!.isRealName.isNullOrEmpty() && miaoStoreData!!.isRealName.equals("2")) {
                        findViewById<TextView>(R.id.tv_realname).text = "已认证"
                    } else {
                        findViewById<TextView>(R.id.tv_realname).text = ""
                    }

                    if (!miaoStoreData!!.verifyCorp.isNullOrEmpty() && miaoStoreData!!.verifyCorp.equals("2")) {
                        findViewById<TextView>(R.id.tv_company).text = "已认证"
                    } else {
                        findViewById<TextView>(R.id.tv_company).text = ""
                    }

                    if (!miaoStoreData!!.isLine.isNullOrEmpty() && miaoStoreData!!.isLine.equals("1")) {
                        findViewById<TextView>(R.id.tv_assure).text = "已认证"
                    } else {
                        findViewById<TextView>(R.id.tv_assure).text = ""
                    }

                    if (!miaoStoreData!!.isQualifications.isNullOrEmpty() && miaoStoreData!!.isQualifications.equals("2")) {
                        findViewById<TextView>(R.id.tv_qualification).text = "已认证"
                    } else {
                        findViewById<TextView>(R.id.tv_qualification).text = ""
                    }

                    // The collect row stays visible only while isGatherer is null, empty or "0",
                    // which are exactly the values whose click leads to the upgrade screen. Any
                    // other value hides it.
                    if (miaoStoreData!!.isGatherer.isNullOrEmpty() || miaoStoreData!!.isGatherer.equals("0")) {
                        findViewById<RelativeLayout>(R.id.rl_collect).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_collect).visibility = View.GONE
                    }

                }
            }

        })
    }

}

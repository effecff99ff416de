/*
 * Lets the user pick a bank account or an Alipay account for payment. Each option's icon and name
 * are drawn from VatBankInfoData, and the option matching payStyle is marked as selected. Choosing
 * a row swaps the two check icons, passes 0 for bank or 1 for Alipay to
 * OnClickItemListener.onSelect, then dismisses. The outer rlAccount area and the close icon
 * dismiss with no callback. Every tap is reported to MmtConfigure.onAppClick under one page label,
 * and the back key cannot close the dialog.
 */
package com.valvator.commonlibrary.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.data.VatBankInfoData
import com.valvator.commonlibrary.databinding.CommonDialogAccountSelectBinding
import com.valvator.commonlibrary.utils.CommonUtil
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.mmtconfigure.util.MmtConfigure

class CommonAccountSelectDialog(
    context: Context,
    private val vatBankInfoData: VatBankInfoData,
    private val payStyle: Int,
    private val onClickItemListener: OnClickItemListener) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(this@CommonAccountSelectDialog.context)
        val mBinding: CommonDialogAccountSelectBinding =
            DataBindingUtil.inflate(inflate, R.layout.common_dialog_account_select, null, false)
        setContentView(mBinding.root)

        val params = window?.attributes
        // The context must be an Activity; any other Context makes this cast throw in onCreate.
        val screenWidthHeight = CommonUtil.getScreenWidthHeight(this@CommonAccountSelectDialog.context as Activity)
        params?.width = screenWidthHeight.x
        params?.height = screenWidthHeight.y
        window?.attributes = params
        window?.setWindowAnimations(R.style.common_anim_fade_style)

        vatBankInfoData.let {
            // A null bank or aliPay entry is skipped, so that row keeps the icon and text the
            // layout defines.
            it.bank?.run {
                ImageUtil.intoImageView(this@CommonAccountSelectDialog.context, this.url, mBinding.ivImg1)
                mBinding.tvBank1.text = this.name
            }
            it.aliPay?.run {
                ImageUtil.intoImageView(this@CommonAccountSelectDialog.context, this.url, mBinding.ivImg2)
                mBinding.tvBank2.text = this.name
            }
            // Only 0 marks the bank row as selected; every other value, for example 2, marks the
            // Alipay row.
            if (payStyle == 0) {
                mBinding.ivBankSelect.setImageResource(R.mipmap.icon_account_xuanzhong)
                mBinding.ivZfbSelect.setImageResource(R.mipmap.icon_account_moren)
            } else {
                mBinding.ivBankSelect.setImageResource(R.mipmap.icon_account_moren)
                mBinding.ivZfbSelect.setImageResource(R.mipmap.icon_account_xuanzhong)
            }

        }

        // rlAccount is the area around the options, so tapping it closes the dialog without
        // reporting any selection.
        mBinding.rlAccount.setOnClickListener {
            MmtConfigure.onAppClick(this@CommonAccountSelectDialog.context,mBinding.rlAccount,"选择苗木通账户弹窗")
            dismiss()
        }

        mBinding.ivClose.setOnClickListener {
            MmtConfigure.onAppClick(this@CommonAccountSelectDialog.context,mBinding.ivClose,"选择苗木通账户弹窗")
            dismiss()
        }

        mBinding.rlBank.setOnClickListener {
            MmtConfigure.onAppClick(this@CommonAccountSelectDialog.context,mBinding.rlBank,"选择苗木通账户弹窗")
            mBinding.ivBankSelect.setImageResource(R.mipmap.icon_account_xuanzhong)
            mBinding.ivZfbSelect.setImageResource(R.mipmap.icon_account_moren)
            onClickItemListener.onSelect(0)
            dismiss()
        }

        mBinding.rlZfb.setOnClickListener {
            MmtConfigure.onAppClick(this@CommonAccountSelectDialog.context,mBinding.rlZfb,"选择苗木通账户弹窗")
            mBinding.ivBankSelect.setImageResource(R.mipmap.icon_account_moren)
            mBinding.ivZfbSelect.setImageResource(R.mipmap.icon_account_xuanzhong)
            onClickItemListener.onSelect(1)
            dismiss()
        }

        // Consume the back key so the dialog cannot be dismissed with it
        this.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }



    }

    /**
     * onSelect receives 0 for the bank row and 1 for the Alipay row, the same encoding this dialog
     * reads from payStyle at construction.
     */
    interface OnClickItemListener {

        fun onSelect(payStyle:Int)

    }

}

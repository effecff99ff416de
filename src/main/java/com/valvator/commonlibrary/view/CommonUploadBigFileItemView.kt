/*
 * Shows one entry of a large-file upload list, built from an UploadImgBean, with a thumbnail, a
 * progress bar, a cancel icon and a retry area. The constructor inflates the layout and attaches
 * the click handlers once. setData stores the bean, index and OnUploadFileItemListener that those
 * handlers read, so it must run before any tap. Each call redraws every control from fileType and
 * uploadStatus, and setUploadProgress updates the bar and label in place.
 */
package com.valvator.commonlibrary.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.databinding.CommonUploadBigFileItemBinding
import com.valvator.commonlibrary.dialog.CommonUploadBigFileDialog
import com.valvator.commonlibrary.model.UploadImgBean
import com.valvator.commonlibrary.utils.ImageUtil
import com.valvator.commonlibrary.utils.OnUploadFileItemListener

class CommonUploadBigFileItemView : RelativeLayout {
    constructor(context: Context) : this(context, null)

    private lateinit var binding: CommonUploadBigFileItemBinding
    private lateinit var uploadImgBean: UploadImgBean
    private lateinit var onItemListener: OnUploadFileItemListener
    /**
     * Index handed back with the bean to deleteItem and reAgain so the caller can find the entry.
     */
    private var position: Int = 0

    /**
     * Inflation must come before addListeners because the handlers attach to views in the binding.
     * The one-argument constructor also runs this path.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.common_upload_big_file_item, this, true)
        addListeners()
    }

    fun setData(imgBean: UploadImgBean, index: Int, itemListener: OnUploadFileItemListener) {
        uploadImgBean = imgBean
        onItemListener = itemListener
        position = index
        if (imgBean.fileType == 100) {
            ImageUtil.intoImageView(context, R.mipmap.icon_tjtp, binding.ivImg)
            binding.pbUpload.visibility = View.GONE
            binding.llAgain.visibility = View.GONE
            binding.ivBg.visibility = View.GONE
            binding.ivCancel.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        } else {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivCancel.visibility = View.VISIBLE
            //文件封面
            ImageUtil.intoImageView(
                context,
                Uri.parse("file://" + uploadImgBean.videoThumbnailLocalPath),
                R.mipmap.glide_default_img,
                binding.ivImg
            )
            // Each branch sets all four of these views, so a reused item drops its previous state.
            // A status outside 0 to 3 matches no branch and leaves them as an earlier call set
            // them, except ivCancel, which was made visible just above.
            when (uploadImgBean.uploadStatus) {
                1 -> {
                    binding.pbUpload.visibility = View.VISIBLE
                    binding.llAgain.visibility = View.GONE
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.GONE
                    // Status 1 fixes the bar at 100, so it reads 100% whatever the bean's progress
                    // field holds.
                    setUploadProgress(100)
                }//上传成功
                0 -> {
                    binding.pbUpload.visibility = View.GONE
                    binding.llAgain.visibility = View.GONE
                    binding.tvProgress.visibility = View.GONE
                    binding.ivCancel.visibility = View.VISIBLE
                    setUploadProgress(0)
                }//等待上传
                3 -> {
                    binding.pbUpload.visibility = View.VISIBLE
                    binding.llAgain.visibility = View.GONE
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.GONE
                    // Status 3 shows the stored progress: 42 puts the bar at 42 and the text at
                    // 42%.
                    setUploadProgress(uploadImgBean.progress)
                }//上传中
                2 -> {
                    binding.pbUpload.visibility = View.GONE
                    binding.tvProgress.visibility = View.GONE
                    binding.llAgain.visibility = View.VISIBLE
                    binding.ivCancel.visibility = View.VISIBLE
                }//上传失败
            }
        }
    }

    private fun addListeners() {
        //添加
        binding.ivImg.setOnClickListener {
            // Only the fileType 100 entry reacts to taps on the image, and it passes its
            // uploadStatus to addItem.
            if (uploadImgBean.fileType == 100) {
                onItemListener.addItem(uploadImgBean.uploadStatus)
            }
        }
        //取消
        binding.ivCancel.setOnClickListener {
            // the listener must already be set before the dialog is shown
            onItemListener.let {
                // Removal goes through a confirmation dialog. Only onComfit calls deleteItem, and
                // onCancel does nothing.
                CommonUploadBigFileDialog(
                    context,
                    "视频还未上传成功，确认清除吗？",
                    "取消", "删除",
                    object : CommonUploadBigFileDialog.OnClickItemListener {
                        override fun onCancel() {
                        }

                        override fun onComfit() {
                            onItemListener.deleteItem(uploadImgBean, position)
                        }
                    }
                ).show()
            }
        }
        //重新上传
        binding.llAgain.setOnClickListener {
            onItemListener.reAgain(uploadImgBean, position)
        }
    }

    /**
     * Can be called outside setData to update a visible item. The same value goes to the bar as a
     * float and to the text with a percent sign, so 0 reads 0%.
     */
    fun setUploadProgress(currentProgress: Int) {
        binding.pbUpload.setProgress(currentProgress.toFloat())
        binding.tvProgress.text = "$currentProgress%"
    }
}

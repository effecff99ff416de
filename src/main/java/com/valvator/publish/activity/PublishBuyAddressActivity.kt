/*
 * Lets the user keep a list of up to three source places, starting from a comma-joined string
 * passed in the launching intent and handing an edited comma-joined string back as the activity
 * result. addressList is the single state every handler changes; after each change initAddress
 * redraws the three fixed rows and the add button from it. New places come from a
 * CommonCitySelectPopWindow opened by the add row; edits to a row come from the same picker
 * through updataAddress. Adding or editing drops entries that overlap the new one by substring,
 * and "全国" replaces the whole list.
 */
package com.valvator.publish.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow
import com.valvator.commonlibrary.view.CommonTopHeadView
import com.valvator.publish.R
import com.valvator.publish.databinding.PublishActivityBuyAddressBinding

class PublishBuyAddressActivity : BaseActivity() {
    companion object {
        /**
         * The extra is put only when destAddress is non-empty, so initData falls back to "" and
         * the screen opens with no rows; code is handed on to MmtUtil.startActivity with the
         * bundle.
         */
        fun show(context: Context, destAddress: String?, code: Int) {
            val bundle = Bundle()
            if (!destAddress.isNullOrEmpty()) {
                bundle.putString("destAddress", destAddress)
            }
            MmtUtil.startActivity(
                context, PublishBuyAddressActivity::class.java, bundle, code
            )
        }
    }

    private lateinit var binding: PublishActivityBuyAddressBinding
    /**
     * Comma-joined places read from the intent; it only seeds addressList and is not kept in step
     * with later edits.
     */
    private var destAddress = ""
    /**
     * Ordered places shown in rows 1 to 3, with row i bound to index i-1.
     */
    private val addressList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_buy_address)
        // initData must run before initView, which reads destAddress to decide whether to fill the
        // rows.
        initData()
        initView()
        addListener()
    }

    private fun initData() {
        destAddress = intent.getStringExtra("destAddress") ?: ""
    }

    private fun initView() {
        val topHeadView = CommonTopHeadView(this)
        with(topHeadView) {
            setTitle("货源地")
            setTopHeadViewBgColor(R.color.common_main_line_color)
            setOnClickListener(object : CommonTopHeadView.TopHeadViewListeners {
                // Back finishes without setResult, so the caller gets the default cancelled result
                // and no address.
                override fun back() {
                    finish()
                }

                override fun call() {

                }

                override fun share() {

                }
            })
        }
        binding.llTop.addView(topHeadView)
        if (destAddress.isNullOrEmpty()) {
            binding.llAddress1.visibility = View.GONE
            binding.vwLine1.visibility = View.GONE
            binding.llAddress2.visibility = View.GONE
            binding.vwLine2.visibility = View.GONE
            binding.llAddress3.visibility = View.GONE
            binding.vwLine3.visibility = View.GONE
        } else {
            // Splitting keeps empty pieces, for example "a,,b" gives ["a", "", "b"]; the confirm
            // handler later skips empty entries.
            addressList.addAll(destAddress!!.split(","))
            initAddress()
        }

    }

    private fun addListener() {
        binding.ivRemove1.setOnClickListener {
            // Each remove button checks that its index exists, and removing it shifts later places
            // up one row before the redraw.
            if (addressList.size>0){
                addressList.removeAt(0)
                initAddress()
            }
        }
        binding.ivRemove2.setOnClickListener {
            if (addressList.size>1){
                addressList.removeAt(1)
                initAddress()
            }
        }
        binding.ivRemove3.setOnClickListener {
            if (addressList.size>2){
                addressList.removeAt(2)
                initAddress()
            }
        }
        binding.tvUpdata1.setOnClickListener {
            showCityPopWindow(binding.tvAddress1, 0)
        }
        binding.tvUpdata2.setOnClickListener {
            showCityPopWindow(binding.tvAddress2, 1)
        }
        binding.tvUpdata3.setOnClickListener {
            showCityPopWindow(binding.tvAddress3, 2)
        }
        binding.llAdd.setOnClickListener {
            // The picker opens only while fewer than three places are held, matching the greyed
            // add button initAddress shows at three.
            if (addressList.size<3){
                var window = CommonCitySelectPopWindow(
                    this,
                    object : CommonCitySelectPopWindow.OnCheckChangeListener {
                        override fun setProvinceText(txt: String?) {
                            var txt = txt
                            // A missing province or "全部" is turned into "全国", which addAddress
                            // treats as replacing the whole list.
                            if (txt.isNullOrEmpty() || txt == "全部") {
                                txt = "全国"

                            }
                            addAddress(txt)
                        }

                        override fun setCityText(txt: String?) {
                            // Empty city or district picks are ignored, so the list never gains an
                            // empty entry this way.
                            if (!txt.isNullOrEmpty()) {
                                addAddress(txt)
                            }
                        }

                        override fun setDistrictText(txt: String?) {
                            if (!txt.isNullOrEmpty()) {
                                addAddress(txt)
                            }
                        }

                    },
                    null
                )

                window.showAsDropDown(binding.llTop)
                window.isOutsideTouchable = true
                setPopWindowbackgroundAlpha(1.0f)
                window.setOnDismissListener { setPopWindowbackgroundAlpha(1.0f) }
            }

        }
        // Joins the non-empty entries with commas, for example ["a", "", "b"] gives "a,b"; an
        // empty list returns "".
        binding.tvQueren.setOnClickListener {
            var address = ""
            addressList.forEach({s->
                if (address.isEmpty()){
                    if (s.isNotEmpty()){
                        address= s
                    }
                }else{
                    if (s.isNotEmpty()){
                        address+=",$s"
                    }
                }
            })
            val intent = Intent()
            intent.putExtra("destAddress", address)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    private fun initAddress() {
        // Row n is shown only when the list holds at least n places; at three the add icon and
        // text colour switch to the greyed look.
        when (addressList.size) {
            0 -> {
                binding.llAddress1.visibility = View.GONE
                binding.vwLine1.visibility = View.GONE
                binding.llAddress2.visibility = View.GONE
                binding.vwLine2.visibility = View.GONE
                binding.llAddress3.visibility = View.GONE
                binding.vwLine3.visibility = View.GONE
                binding.ivAdd.setImageResource(R.mipmap.icon_buy_tianjia)
                binding.tvAdd.setTextColor(Color.parseColor("#333333"))
            }
            1 -> {
                binding.tvAddress1.text = addressList[0]
                binding.llAddress1.visibility = View.VISIBLE
                binding.vwLine1.visibility = View.VISIBLE
                binding.llAddress2.visibility = View.GONE
                binding.vwLine2.visibility = View.GONE
                binding.llAddress3.visibility = View.GONE
                binding.vwLine3.visibility = View.GONE
                binding.ivAdd.setImageResource(R.mipmap.icon_buy_tianjia)
                binding.tvAdd.setTextColor(Color.parseColor("#333333"))
            }
            2 -> {
                binding.tvAddress1.text = addressList[0]
                binding.llAddress1.visibility = View.VISIBLE
                binding.vwLine1.visibility = View.VISIBLE
                binding.tvAddress2.text = addressList[1]
                binding.llAddress2.visibility = View.VISIBLE
                binding.vwLine2.visibility = View.VISIBLE
                binding.llAddress3.visibility = View.GONE
                binding.vwLine3.visibility = View.GONE
                binding.ivAdd.setImageResource(R.mipmap.icon_buy_tianjia)
                binding.tvAdd.setTextColor(Color.parseColor("#333333"))
            }
            3 -> {
                binding.tvAddress1.text = addressList[0]
                binding.llAddress1.visibility = View.VISIBLE
                binding.vwLine1.visibility = View.VISIBLE
                binding.tvAddress2.text = addressList[1]
                binding.llAddress2.visibility = View.VISIBLE
                binding.vwLine2.visibility = View.VISIBLE
                binding.tvAddress3.text = addressList[2]
                binding.llAddress3.visibility = View.VISIBLE
                binding.vwLine3.visibility = View.VISIBLE
                binding.ivAdd.setImageResource(R.mipmap.icon_buy_add_hui)
                binding.tvAdd.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }

    }

    /**
     * Adding "全国" clears the list first; any other place first removes existing entries that equal
     * "全国" or overlap it as substrings, then is appended. Example: ["江苏省", "浙江省"] plus "江苏省南京市"
     * drops "江苏省" and gives ["浙江省", "江苏省南京市"].
     */
    fun addAddress(txt: String) {
        if (txt == "全国") {
            addressList.clear()
        } else if (addressList.size > 0) {
            val deleteList = mutableListOf<String>()
            addressList.forEach { s ->
                if ((s.contains(txt) || txt.contains(s)) || s == "全国")
                    deleteList.add(s)
            }
            addressList.removeAll(deleteList)
        }
        addressList.add(txt)
        initAddress()
    }

    /**
     * Choosing "全国" collapses the list to that single entry; otherwise the edited slot is replaced
     * and every other entry that overlaps the new text by substring is removed.
     */
    private fun updataAddress(txt: String, index: Int) {
        if(txt == "全国"){
            addressList.clear()
            addressList.add(txt)
        }else {
            addressList[index]=txt
            if (addressList.size>1) {
                // Walking from the end keeps the indices not yet visited valid while items are
                // removed.
                for (i in addressList.size - 1 downTo 0) {
                    if (i != index) {
                        if ((addressList[i].contains(txt) || txt.contains(addressList[i]))) {
                            addressList.removeAt(i)
                        }
                    }
                }
            }
        }
        initAddress()
    }

    private fun showCityPopWindow(tv: TextView, index: Int) {
        // The row's current text is handed to the picker here, whereas the add picker gets null;
        // tv is used only for this.
        var window = CommonCitySelectPopWindow(this, object : CommonCitySelectPopWindow.OnCheckChangeListener {

            override fun setProvinceText(txt: String?) {
                var txt = txt
                if (txt.isNullOrEmpty() || txt == "全部") {
                    txt = "全国"

                }
                updataAddress(txt, index)
            }

            override fun setCityText(txt: String?) {
                if (!txt.isNullOrEmpty()) {
                    updataAddress(txt, index)
                }
            }

            override fun setDistrictText(txt: String?) {
                if (!txt.isNullOrEmpty()) {
                    updataAddress(txt, index)
                }
            }
        }, tv.text.toString())
        window.showAsDropDown(binding.llTop)
        window.isOutsideTouchable = true
        setPopWindowbackgroundAlpha(1.0f)
        window.setOnDismissListener { setPopWindowbackgroundAlpha(1.0f) }

    }

    private fun setPopWindowbackgroundAlpha(bgAlpha: Float) {

        // Sets the activity window's alpha and adds FLAG_DIM_BEHIND; both callers pass 1.0f when
        // the picker opens and when it is dismissed.
        val lp: WindowManager.LayoutParams? = window.attributes
        lp?.alpha = bgAlpha
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }
}

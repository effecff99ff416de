/*
 * Shows a grid of tappable product labels built from a JSON array string. setData turns each array
 * object into a row map, binds the names to the grid through a SimpleAdapter, and on tap passes
 * the row's name and id to the OnClickLabel callback and logs an analytics event. The grid
 * reference is looked up once in init, so setData depends on the inflated layout containing
 * gv_parameter.
 */
package com.valvator.commonlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.SimpleAdapter
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.model.OnClickLabel
import com.valvator.commonlibrary.storage.PreferencesManager
import com.umeng.analytics.MobclickAgent
import org.json.JSONArray

class CommonSupplyHallLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var commonGridView: CommonGridView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.common_supply_hall_label_item, this)
        commonGridView = view.findViewById(R.id.gv_parameter)
    }

    fun setData(data: String, onLabel: OnClickLabel) {

        // An empty string leaves the grid untouched; malformed JSON makes the JSONArray
        // constructor throw out of this method.
        if (data.isEmpty()) return

        val dataArray = JSONArray(data)

        var dataList = mutableListOf<Map<String, String>>()

        for (i in 0 until dataArray.length()) {
            val json = dataArray.optJSONObject(i)
            // Every row has the keys "text" and "id", and missing fields become empty strings:
            // {"productName":"A"} yields text "A" and id "".
            val item = mutableMapOf("text" to "", "id" to "")
            item["text"] = json.optString("productName", "")
            item["id"] = json.optString("productId", "")
            dataList.add(item)
        }

        val simpleAdapter = SimpleAdapter(
            context,
            dataList,
            R.layout.common_supply_hall_label_adapter_item,
            arrayOf("text"),
            intArrayOf(R.id.tv_item)
        )
        commonGridView?.apply {
            adapter = simpleAdapter
            // position indexes dataList directly, because the adapter shows the rows in list
            // order.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onLabel.getLabel(dataList[position]["text"].toString(), dataList[position]["id"].toString())
                val typeMap = mapOf("userId" to PreferencesManager.getInstance().userId, "name" to dataList[position]["text"].toString(), "from" to "供应大厅")
                MobclickAgent.onEventObject(this@CommonSupplyHallLabelView.context, "recommendSearchClick", typeMap)
            }
        }
    }
}

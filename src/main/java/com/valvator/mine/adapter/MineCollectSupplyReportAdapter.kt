/*
 * Shows a list of products in a supply report, and each row lets the user type a planting quantity
 * and a unit price. Each edit is written straight back into `datas` at the row's bound position,
 * so callers read the entered values from that list rather than from the views. `addData` appends
 * a page of rows and `addRefreshData` replaces all of them. The price watcher also clears the
 * price until a quantity exists, tidies the decimal form and caps the value.
 */
package com.valvator.mine.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.CollectSupplyReportData
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.mine.R

class MineCollectSupplyReportAdapter (val context:Context?): RecyclerView.Adapter<MineCollectSupplyReportAdapter.MyViewHolder>() {
    /**
     * Holds both the server rows and the user's typed `inputnum`/`inputprice`; it is public and
     * mutable, so replacing it directly skips the adapter notification.
     */
    var datas = mutableListOf<CollectSupplyReportData>()
    class MyViewHolder : RecyclerView.ViewHolder {
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.mine_collect_supply_report_item_view, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * An empty page is ignored without notifying, so the current rows stay as they are.
     */
    fun addData(listData: MutableList<CollectSupplyReportData>) {
        if (listData.size > 0) {
            datas.addAll(listData)
            notifyDataSetChanged()
        }
    }

    /**
     * Always clears and notifies, so refreshing with an empty list empties the screen.
     */
    fun addRefreshData(listData: MutableList<CollectSupplyReportData>) {
        datas.clear()
        if (listData.size > 0) {
            datas.addAll(listData)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With recycling off, each bind gets a view that is not reused for another row, so the
        // watchers added below, which capture `position`, write only to this row's model.
        holder.setIsRecyclable(false)
        var data= datas[position]
        holder.view.findViewById<TextView>(R.id.tv_name).text=data.productName
        holder.view.findViewById<TextView>(R.id.tv_hint).text=data.params
        // A null or empty unit falls back to the default unit text, which feeds both the quantity
        // unit label and the per-unit price label.
        var unitName = if (data.unitName.isNullOrEmpty()) "株" else data.unitName
        holder.view.findViewById<TextView>(R.id.tv_unit).text=unitName
        holder.view.findViewById<TextView>(R.id.tv_unit_price).text="元/${unitName}"
        // Saved input is restored before this bind attaches its watchers, so the restore does not
        // write back into the model.
        holder.view.findViewById<EditText>(R.id.ed_num).setText(data.inputnum)
        holder.view.findViewById<EditText>(R.id.ed_price).setText(data.inputprice)

        holder.view.findViewById<EditText>(R.id.ed_num).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val int = s.toString()
                // The raw text, even when empty, is stored as the row's quantity; the price
                // watcher reads the quantity from the field, not from the model.
                datas[position].inputnum = int
                if (TextUtils.isEmpty(int)) {
                    return
                }
            }
        })

        holder.view.findViewById<EditText>(R.id.ed_price).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Normalises the price: leading ".", at most two decimals, no leading zero, upper limit
            override fun afterTextChanged(s: Editable?) {
                try {
                    var int = s.toString()
                    if (TextUtils.isEmpty(int)) {
                        datas[position].inputprice = ""
                        return
                    }
                    // A price needs a quantity first; clearing the field re-enters this watcher
                    // with empty text, so it takes the branch above and resets `inputprice` to
                    // empty.
                    var num = holder.view.findViewById<EditText>(R.id.ed_num).text.toString()
                    if (num.isEmpty()) {
                        MessageUtil.showToast("请先填写该项的种植数量")
                        holder.view.findViewById<EditText>(R.id.ed_price).setText("")
                        return
                    }
                    // Any text that starts with a point is replaced by "0." with the cursor after
                    // it, so typing ".5" ends up as "0." and the digit is dropped.
                    if (int.startsWith(".")) {
                        int = "0."
                        holder.view.findViewById<EditText>(R.id.ed_price).setText("0.")
                        holder.view.findViewById<EditText>(R.id.ed_price)
                            .setSelection(2)
                        datas[position].inputprice="0."
                    } else {
                        if (int.length > 0) {
                            // When `MmtUtil.isOnlyPointNumber` rejects the text, only the last
                            // character is cut, for example "1.234" becomes "1.23", and setText
                            // runs this watcher again on the shorter text.
                            if (!MmtUtil.isOnlyPointNumber(int)) {
                                MessageUtil.showToast("最多输入两位小数")
                                var asd = int.length - 1
                                int = int.substring(0, asd)
                                holder.view.findViewById<EditText>(R.id.ed_price).setText(int)
                                holder.view.findViewById<EditText>(R.id.ed_price)
                                    .setSelection(int.length)
                            }

                            // Only a two-character leading zero is stripped: "05" becomes "5",
                            // while "0." is kept so a decimal can follow.
                            if (int.length == 2 && int.startsWith("0") && !int.endsWith(".")) {
                                int = int.substring(1, int.length)
                                holder.view.findViewById<EditText>(R.id.ed_price).setText(int)
                                holder.view.findViewById<EditText>(R.id.ed_price)
                                    .setSelection(int.length)
                            }
                        }
                        datas[position].inputprice = int
                    }
                    // The cap is checked after normalising, for example "100000001" is trimmed to
                    // "10000000", which equals the limit and so passes on the next run of the
                    // watcher.
                    if (int.toDouble() > 10000000) {
                        MessageUtil.showToast("输入已达上限")
                        var asd = int.length - 1
                        var render = int.substring(0, asd)
                        holder.view.findViewById<EditText>(R.id.ed_price).setText(render)
                        holder.view.findViewById<EditText>(R.id.ed_price).setSelection(render.length)
                        datas[position].inputprice = render
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

/*
 * Same picker adapter as the AppctrlAreaData one, but over CityItemEntity: it shows city names and
 * highlights entries whose public isChoose field is true. The list is shared with the caller,
 * cleared in place by clearList and exposed live by getList.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.model.CityItemEntity;

import java.util.ArrayList;

public class CommonCityPopWindowAdapter2 extends BaseAdapter {

    /**
     * Assigned the caller's ArrayList in the constructor; it is not copied.
     */
    protected ArrayList<CityItemEntity> list = new ArrayList<>();
    protected Context context;
    private LayoutInflater mInflater;

    class ViewHolder {
        TextView tv_name;
        LinearLayout rl_name;

        /**
         * Looks up both views once per inflated row and registers the holder as the row's tag.
         */
        ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            rl_name = view.findViewById(R.id.rl_name);
            view.setTag(this);
        }
    }

    public CommonCityPopWindowAdapter2(Context context, ArrayList<CityItemEntity> list) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;

    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CityItemEntity getItem(int location) {
        return list.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.common_pop_city_select_item,
                    parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CityItemEntity tradeAreaBean = (CityItemEntity) getItem(position);

        holder.tv_name.setText(tradeAreaBean.getCityName());
        // Reads the isChoose field directly. Chosen cities are grey and the others are reset to
        // white, so recycled rows do not keep an old highlight.
        if (tradeAreaBean.isChoose) {
            holder.rl_name.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            holder.rl_name.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;

    }

    /**
     * Clears the shared list in place; the caller must refresh the view.
     */
    public void clearList() {
        list.clear();
    }


    public void setList() {
    }

    ;

    /**
     * Returns the live list so selection changes made through it appear after the next refresh.
     */
    public ArrayList<CityItemEntity> getList() {
        return list;
    }

    ;


}

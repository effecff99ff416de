/*
 * Shows identity labels as tappable chips in a RecyclerView, each chip one third of the screen
 * width after margins. Tapping a chip flips the select flag on the shared IdentityLabelData, with
 * no more than three selected at once, then redraws every row and passes the tapped item to
 * OnItemClickListeners. The constructor and setData store the caller's list as it is, and
 * getIdentityLabelData returns that same list. Selection changes are therefore written straight
 * into the caller's objects, and the adapter keeps no selection state of its own.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.IdentityLabelData;
import com.valvator.commonlibrary.databinding.CommonIdentitySelectItemBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.List;

public class CommonIdentitySelectAdapter extends RecyclerView.Adapter<CommonIdentitySelectAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy. A null list passed to the constructor or
     * setData makes getItemCount fail.
     */
    private List<IdentityLabelData> identity = new ArrayList<>();
    private int height, width;
    private OnItemClickListeners onItemClickListeners;

    public CommonIdentitySelectAdapter(Context context, List<IdentityLabelData> identity) {
        this.context = context;
        this.identity = identity;
        // For example, with a 1080px screen and 90dp equal to 270px, each chip is (1080 - 270) / 3
        // = 270px wide. Height is a fixed 44dp.
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 90)) / 3;
        height = CommonUtil.dpTopx(context, 44);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonIdentitySelectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.common_identity_select_item, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        IdentityLabelData data = identity.get(position);
        // Layout params are replaced on every bind, so each chip gets the computed size whatever
        // the XML layout says.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        holder.binding.llItem.setLayoutParams(layoutParams);

        holder.binding.tvItem.setText(data.getLabel());
        // The background shows only the item's select flag, so notifyDataSetChanged after a tap is
        // enough to redraw the highlight.
        if (data.isSelect()) {
            holder.binding.tvItem.setBackground(context.getResources().getDrawable(R.drawable.common_bg_identity_select_item));
        } else {
            holder.binding.tvItem.setBackground(context.getResources().getDrawable(R.drawable.common_bg_identity_unselect_item));
        }

        holder.binding.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context,holder.binding.tvItem,"选择行业角色弹窗-"+holder.binding.tvItem.getText().toString());
                // Deselecting always works. Selecting first counts the items already selected,
                // over the whole list.
                if (identity.get(position).isSelect()) {
                    identity.get(position).setSelect(false);
                } else {
                    int trueRole = 0;
                    for (int j = 0; j < identity.size(); j++) {
                        if (identity.get(j).isSelect()) {
                            trueRole++;
                        }
                    }

                    // With three already selected, tapping a fourth shows the toast and returns
                    // early: no flag changes, no refresh and no listener call.
                    if (trueRole>=3){
                        MessageUtil.showToast("最多选择三项");
                        return;
                    }
                   identity.get(position).setSelect(true);
                }
                notifyDataSetChanged();
                // The listener runs only after a real toggle and gets the item with its new select
                // value.
                if (onItemClickListeners != null) {
                    onItemClickListeners.onItem(identity.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return identity.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CommonIdentitySelectItemBinding binding;

        public MyViewHolder(@NonNull CommonIdentitySelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the list by reference and redraws; any earlier selection lives on in the old list's
     * objects.
     */
    public void setData(List<IdentityLabelData> identity){
        this.identity=identity;
        notifyDataSetChanged();
    }

    public List<IdentityLabelData> getIdentityLabelData(){
        return identity;
    }

    public interface OnItemClickListeners {
        void onItem(IdentityLabelData data);
    }

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }
}

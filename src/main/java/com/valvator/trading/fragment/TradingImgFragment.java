/*
 * Shows one image page. onCreateView reads the url, the original flag and postion from the
 * arguments, loads the image, and wires a tap that reports postion to the listener given through
 * setOnItemListener. onDestroyView clears the image load and drops the binding, so the binding is
 * usable only between these two callbacks.
 */
package com.valvator.trading.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadImgItemBinding;

public class TradingImgFragment extends NoPrestrainFragment {

    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null.
     */
    private TradingFragmentSupplyHeadImgItemBinding binding;
    private String url;
    private boolean original = false;
    private int postion;
    private OnItemListener onItemListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_fragment_supply_head_img_item, container, false);
        initData();
        initView();
        return binding.getRoot();
    }

    /**
     * Arguments must be set before the view is created, because a missing Bundle throws here;
     * "original" defaults to false and "postion" to 0.
     */
    private void initData() {
        Bundle bundle = getArguments();
        url = bundle.getString("url");
        original = bundle.getBoolean("original", false);
        postion = bundle.getInt("postion", 0);
    }

    private void initView() {
        ImageUtil.intoImageView(getActivity(), 0.1f, url, binding.ivPhoto);
        if (original) {
            binding.ivOrSupply.setVisibility(View.VISIBLE);
        } else {
            binding.ivOrSupply.setVisibility(View.GONE);
        }
        // The listener is read at tap time, so setOnItemListener can be called before or after the
        // view exists; with no listener set, a tap does nothing.
        binding.ivPhoto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (null != onItemListener)
                    onItemListener.onItem(postion);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the image target while the binding still holds the view, which is why it runs
        // before binding is set to null.
        ImageUtil.clearView(getContext(), binding.ivPhoto);
        binding = null;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItem(int position);
    }
}

/*
 * Wraps an item view and offers a typed child lookup plus shortcut setters for text, text color
 * and image by view id.
 */
package com.valvator.hi.library.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public  class MViewHolder extends RecyclerView.ViewHolder {

    public MViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int resId, CharSequence str) {
        ((TextView)findViewById(resId)).setText(str);
    }

    public void setImageResource(int resId, int resImg) {
        ((ImageView)findViewById(resId)).setImageResource(resImg);
    }

    public void setTextColor(int resId, int resColor) {
        ((TextView)findViewById(resId)).setTextColor(resColor);
    }

    /**
     * The cast is unchecked, so the caller's expected type decides V; a mismatched view fails with
     * ClassCastException where it is used, as the setters do on a wrong id.
     */
    public <V extends View> V findViewById(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}

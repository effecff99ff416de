/*
 * Lists comment items, building a fresh CommunityLiveCommentView for each row and handing it the
 * item plus the two community ids given at construction. Each row's delete, add and remove
 * callbacks are passed on to one optional LiveComment listener, set through
 * setLiveCommentListener. A delete also drops the item from the backing list and redraws the rows
 * before the listener hears of it.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvator.commonlibrary.data.RootLvCommentItemData;
import com.valvator.community.view.CommunityLiveCommentView;

import java.util.ArrayList;
import java.util.List;

public class CommunityLiveCommentAdapter extends BaseAdapter{

    private List<RootLvCommentItemData> info= new ArrayList<>();
    private Context context;
    private String communityTypeId;
    private String communityDynamicId;

    public CommunityLiveCommentAdapter(Context mContext, List<RootLvCommentItemData> info,String communityTypeId,String communityDynamicId){

        this.context=mContext;
        // The caller's list is kept as the same object, not copied, so a row delete removes from
        // that list too; it must not be null, since getCount calls size on it.
        this.info=info;
        this.communityTypeId=communityTypeId;
        this.communityDynamicId=communityDynamicId;
    }

    public void setList(List<RootLvCommentItemData> info){
        this.info=info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return info.size();
    }

    @Override
    public RootLvCommentItemData getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommunityLiveCommentView liveCommentView =new CommunityLiveCommentView(context);
        liveCommentView.setData(info.get(position),communityTypeId,communityDynamicId);
        liveCommentView.setOnDeleListener(new CommunityLiveCommentView.OnDeleComment() {
            @Override
            public void onDele(RootLvCommentItemData data) {
                // List.remove(Object) drops only the first element equal to data, so a duplicated
                // item loses one copy per delete.
                info.remove(data);
                notifyDataSetChanged();
                if (liveComment!=null){
                    liveComment.remove();
                }
            }

            @Override
            public void add() {
                if (liveComment!=null){
                    liveComment.add();
                }
            }

            @Override
            public void remove() {
                if (liveComment!=null){
                    liveComment.remove();
                }
            }

        });
        return liveCommentView;
    }

    public void setLiveCommentListener(LiveComment liveComment){
        this.liveComment=liveComment;
    }
    /**
     * Stays null until setLiveCommentListener is called; every callback checks it first, so rows
     * still work with no listener set.
     */
    private LiveComment liveComment;
    public interface LiveComment{
        void add();
        void remove();
    }
}

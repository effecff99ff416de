/*
 * Tracks a simple lifecycle status and turns show and hide changes into three hooks for
 * subclasses. The first time the fragment is shown after its view is created, onInitFragment runs;
 * later shows call onNoHidden, and hides call onHidden. onHiddenChanged only fires when the
 * fragment is shown or hidden, so these hooks depend on that loading style.
 */
package com.valvator.commonlibrary.fragment;

import androidx.fragment.app.Fragment;

/**
 * 加载fragment 优化
 * 约束：
 * 使用addfragment 和replacefragment+addtobackstack 的方式来加载fragment；
 * 切换前的fragment_detach,切换后的show;
 */
public class LazyFragment extends Fragment {

    /**
     * It is 0 by default before onResume runs.
     */
    private int status;//-1 销毁  0 创建 1显示

    private boolean isLoadData = false;

    @Override
    public void onResume() {
        super.onResume();
        status = 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else {
            // The flag is cleared in onDestroyView, so a recreated view gets onInitFragment again
            // on its next show.
            if (!isLoadData) {
                onInitFragment();
                isLoadData = true;
            } else {
                onNoHidden();
            }
        }
    }

    protected void onInitFragment() {

    }


    protected void onHidden() {

    }

    protected void onNoHidden() {

    }

    /**
     * 判断Fragment是否能刷新视图
     *
     * @return true 表示Fragment存在且已经被调用了onResume
     */
    public boolean isCanUpdateView() {
        // True from the first onResume until onDestroyView or onDestroy; onPause does not lower
        // it.
        return status >= 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        status = -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        status = -1;
        isLoadData=false;
    }

    /**
     * 是否懒加载数据
     *
     * @return true  懒加载
     */
    public boolean lazyLoadData() {
        // Always false in this class; subclasses can override it.
        return false;
    }

}

/*
 * Lays out children in one row, left to right in child order, and shrinks or hides children that
 * do not fit the width. When both measure modes are exact, every child is measured with the
 * parent's specs. Otherwise onMeasure walks children from last to first, so later children keep
 * their space and earlier ones are narrowed or set GONE. onLayout then places each shown child
 * after the previous one's right margin, top-aligned at its own top margin.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SelfDisciplineLayout extends ViewGroup {

    /**
     * Both overrides give every inflated or default child MarginLayoutParams, which the casts in
     * onMeasure and onLayout require.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public SelfDisciplineLayout(Context context) {
        super(context);
    }

    public SelfDisciplineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfDisciplineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 负责设置子控件的测量模式和大小 根据所有子控件设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得自己的大小
        // size是大小，mode是模式
        int groupW = MeasureSpec.getSize(widthMeasureSpec);
        int groupWmode = MeasureSpec.getMode(widthMeasureSpec);
        int groupHmode = MeasureSpec.getMode(heightMeasureSpec);
        // The measured width is always the spec size, and the height stays 0 when no child is
        // measured.
        int groupH = 0;
        int remainWidth = groupW;
        // 如果组建宽高模式为精确尺寸
        if (groupWmode == MeasureSpec.EXACTLY && groupHmode == MeasureSpec.EXACTLY) {
            groupH = MeasureSpec.getSize(heightMeasureSpec);
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            // 如果组建宽高模式为wrap_content
        } else {
            int childCount = getChildCount();
            // 遍历addView的顺序，这里从右向左
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                // 控制显示false的view,不测量，不布局
                if (!child.isShown()) {
                    continue;
                }
                // 如果剩余宽度比0大
                if (remainWidth > 0) {
                    // 根据组件的宽高模式测量子view
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                    // 测量子组件总高度
                    int childH = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                    // 测量子组件总宽度
                    int childW = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    // 组合控件的高度取决于每个子view的最大高度
                    groupH = Math.max(groupH, childH);
                    // 如果剩余宽高小于view总宽度
                    if (remainWidth < childW) {
                        // 将剩余宽度给其测量尺寸
                        int newChildW = remainWidth - layoutParams.leftMargin - layoutParams.rightMargin;
                        // 如果减去子view的两侧Margin还大于0则赋这个值，否则隐藏子组件
                        if (newChildW > 0) {
                            // setLayoutParams requests another layout, and that pass measures the
                            // child with the narrowed width.
                            layoutParams.width = newChildW;
                            // 设置布局参数
                            child.setLayoutParams(layoutParams);
                        } else {
                            // A child set GONE is no longer shown, so later measure and layout
                            // passes skip it and this view does not show it again.
                            child.setVisibility(View.GONE);
                        }
                    }
                    // 一个view瓜分一个view后，剩余部分减去view的总宽度
                    remainWidth = remainWidth - childW;
                } else
                {
                    // 没有剩余宽度，不显示
                    child.setVisibility(View.GONE);
                }
            }
        }
        // 组合控件宽高为groupW,groupH
        setMeasuredDimension(groupW, groupH);
    }

    /**
     * 负责如何摆放这些子控件
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 获得子控件的个数
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        // 摆放子控件 根据之前保存的子控件的高度
        // 定义子控件的left值
        int curL = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!child.isShown()) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Positions are relative to this view's own left and top; the l, t, r and b arguments
            // are not used.
            int childRealL = curL + layoutParams.leftMargin;
            // 获得当前控件右侧位置
            int childRealR = childRealL + child.getMeasuredWidth();
            // 顶部为Margin的顶部，底部为顶部+view的高度
            int childRealB = layoutParams.topMargin + child.getMeasuredHeight();
            // 左右间隔为view宽+rightMargin
            child.layout(childRealL, layoutParams.topMargin, childRealR, childRealB);
            // 记录左右间隔位置
            curL = childRealR + layoutParams.rightMargin;
        }
    }
}

// Stand-in for Skeleton (not served): show() puts the placeholder layout in the view's place in
// its parent; hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final int layoutRes;
    private View placeholder;

    private ViewSkeletonScreen(Builder builder) {
        this.view = builder.view;
        this.layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || placeholder != null) {
            return;
        }
        int index = parent.indexOfChild(view);
        placeholder = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(placeholder, index, params);
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(placeholder);
            parent.removeViewAt(index);
            parent.addView(view, index, placeholder.getLayoutParams());
        }
        placeholder = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** The shimmer animation is not drawn by this stand-in. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}

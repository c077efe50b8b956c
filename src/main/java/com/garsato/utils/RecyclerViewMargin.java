/*
 * Item decoration that gives each item the same pixel gap on its left, right and bottom, plus a
 * top gap only on the first item of a vertical list.
 */
package com.garsato.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isHorizontal;

    public RecyclerViewMargin(int space, boolean isHorizontal) {
        this.space = space;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildLayoutPosition(view) == 0 && !isHorizontal) {
            // In a horizontal list top is always zero, so items there carry only left, right and
            // bottom space.
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}

package com.garsato.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of mGridSize columns so the gap between neighbouring cells is mSizeGridSpacingPx
 * and the outer edges get none.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public ItemDecorationAlbumColumns(int mSizeGridSpacingPx, int mGridSize) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
        this.mGridSize = mGridSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        float totalSpacingPixel = mSizeGridSpacingPx * (mGridSize - 1);
        float viewWidth = parent.getWidth();
        float cellWidth = (viewWidth - totalSpacingPixel) / mGridSize;
        // This is each cell's share of the total spacing; mGridSize 0 throws ArithmeticException
        // here. For example, width 1000 with 3 columns and 10px gives cellWidth 326.67 and picSize
        // 333 - 326 = 7, so a middle cell takes 10 - 7 = 3 per side and both gaps stay 10.
        int picSize = parent.getWidth() / mGridSize - (int) cellWidth;

        // The first row gets no top spacing, every other row is spaced from the one above
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < mGridSize)
            outRect.top = 0;
        else
            outRect.top = mSizeGridSpacingPx;

        if (position % mGridSize == 0) {
            // We are in our first column
            outRect.left = 0;
            outRect.right = picSize;
            // The flag carries over to the next call, so a middle cell's offsets depend on which
            // item was measured just before it.
            mNeedLeftSpacing = true;
        } else if ((position + 1) % mGridSize == 0) {
            // We are in our last column
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = picSize;
        } else if (mNeedLeftSpacing) {
            // We are in middle column, needed left spacing to adjust thumb size well
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - picSize;
            if ((position + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - picSize;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((position + 2) % mGridSize == 0) {
            // We are in middle column, needed right spacing to adjust thumb size well
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - picSize;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}

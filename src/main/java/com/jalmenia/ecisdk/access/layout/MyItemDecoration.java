/*
 * Draws horizontal divider lines between RecyclerView rows and one more above the first row, using
 * the theme's listDivider drawable. getItemOffsets reserves space below every item and, for layout
 * position 0, above it as well; onDraw then paints the divider into that space. Both use the
 * divider's intrinsic height as its thickness.
 */
package com.jalmenia.ecisdk.access.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    /**
     * Default divider will be used
     */
    public MyItemDecoration(Context context) {
        // Resolves android.R.attr.listDivider from the context's theme; the TypedArray is recycled
        // once the drawable has been taken out.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Reused for every child so that onDraw allocates no Rect per frame.
     */
    private final Rect mBounds = new Rect();

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers span only the area inside the padding and
        // the canvas is clipped to it; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildLayoutPosition(child);

            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // The divider sits at the bottom of the decorated bounds, shifted by the row's
            // translation so it follows animated rows. For example, bounds bottom 200, translation
            // 0 and a divider 2 px high give a divider drawn from 198 to 200.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

            // The first row also gets a divider just above its top edge, drawn into the top offset
            // that getItemOffsets gives only to position 0.
            if (pos == 0) {
                final int top_first = child.getTop() - mDivider.getIntrinsicHeight();
                final int bottom_first = child.getTop();
                mDivider.setBounds(left, top_first, right, bottom_first);
                mDivider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = mDivider.getIntrinsicHeight();
        int pos = parent.getChildLayoutPosition(view);

        // With a divider 2 px high, the first row gets 2 px above and 2 px below; every other row
        // gets 0 above and 2 px below.
        outRect.set(0, (pos == 0 ? size : 0), 0, size);
    }
}

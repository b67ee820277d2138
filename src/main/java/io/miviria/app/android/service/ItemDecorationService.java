/*
 * Gives every RecyclerView row the same pixel offsets.
 */
package io.miviria.app.android.service;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Side margins on every row and spacing below each row.
 */
public class ItemDecorationService extends RecyclerView.ItemDecoration {

    private final int sideMargin;
    private final int spacing;

    public ItemDecorationService(int sideMargin, int spacing) {
        this.sideMargin = sideMargin;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = sideMargin;
        outRect.right = sideMargin;
        // Top stays at 0, so the gap between rows is spacing alone.
        outRect.bottom = spacing;
    }
}

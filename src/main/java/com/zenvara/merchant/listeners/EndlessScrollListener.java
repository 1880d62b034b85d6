/*
 * Pages through results by watching the list grow. Each rise in the item count advances the page
 * number. When the last visible row comes within VISIBLE_THRESHOLD rows of the end, onLoadMore
 * asks for the next page, and further calls wait until the list grows.
 */
package com.zenvara.merchant.listeners;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages count from 1, the first
 * one being loaded already; onLoadMore gets the page to load next and is not called again until
 * the list has grown.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first items shown count as page 1 rather than triggering a load.
     */
    private boolean loading = true;

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount < previousTotalItemCount) {
            // The list was reset: start over.
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        // For example, with 20 items and rows 10 to 15 visible, 10+6+5 = 21 >= 20, so page 2 is
        // requested.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

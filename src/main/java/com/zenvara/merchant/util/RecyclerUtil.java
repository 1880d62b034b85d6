/*
 * Attaches a scroll listener so that each scroll state change of the given list dismisses the
 * snackbar. The view argument must really be a RecyclerView, or the cast throws.
 */
package com.zenvara.merchant.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.merchant.views.Snackbar;

public final class RecyclerUtil {

    public static void setScrollListener(Snackbar snackbar, View recyclerView) {
        ((RecyclerView) recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                snackbar.dismiss();
            }
        });
    }

}

/*
 * Builds one ATextView per AItem, in list order, and adds each to the given LinearLayout; an empty
 * list adds nothing. For add-ons, only the first row carries the category label, and later rows
 * are indented by that label's measured width so the titles line up. For options, each title is
 * prefixed by its category title when there is one.
 */
package com.zenvara.merchant.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvara.merchant.R;
import com.zenvara.merchant.model.AItem;

import java.util.List;

public class AItemHelper {

    /**
     * Injects add-ons into LinearLayout.
     * <p>
     * Use {@link AItem#title} for add-on title.
     */
    public static void populateAddons(Context context, LinearLayout layout, List<AItem> items) {
        String addonsCategory = context.getString(R.string.order_addons_category);
        boolean isFirst = true;
        int padding = 0;
        for (AItem item : items) {
            TextView textView = new ATextView(context, null, R.style.SidesText);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isFirst) {
                isFirst = false;
                // The width is measured in pixels with the new view's paint, so it matches the
                // SidesText style. For example, a label width of 80px gives each later row a
                // leftMargin of 80.
                padding = (int) textView.getPaint().measureText(addonsCategory);
                textView.setText(addonsCategory + item.title);
            } else {
                ((LinearLayout.LayoutParams) params).leftMargin = padding;
                textView.setText(item.title);
            }
            layout.addView(textView, params);
        }
    }

    /**
     * Injects options into LinearLayout.
     * <p>
     * Use {@link AItem#title} for option title.
     */
    public static void populateOptions(Context context, LinearLayout layout, List<AItem> items) {
        for (AItem item : items) {
            TextView textView = new ATextView(context, null, R.style.SidesText);
            if (item.categoryTitle != null && !item.categoryTitle.isEmpty()) {
                // For example, category "Size" and title "Large" give "Size: Large". A null or
                // empty category shows only the title.
                textView.setText(String.format("%s: %s", item.categoryTitle, item.title));
            } else {
                textView.setText(item.title);
            }
            layout.addView(textView);
        }
    }
}

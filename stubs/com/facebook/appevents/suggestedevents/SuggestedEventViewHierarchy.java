// Stand-in for the Facebook SDK (com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.suggestedevents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedEventViewHierarchy {
    private SuggestedEventViewHierarchy() {
    }

    public static List<View> getAllClickableViews(View view) {
        List<View> views = new ArrayList<>();
        // The Facebook SDK adds a view when it is clickable and skips switches, spinners, pickers
        // and other listed classes; this stub adds views that have click listeners.
        if (view.hasOnClickListeners()) views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(getAllClickableViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static String getTextOfViewRecursively(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = getTextOfViewRecursively(group.getChildAt(i));
                if (child.isEmpty()) continue;
                if (builder.length() > 0) builder.append(' ');
                builder.append(child);
            }
        }
        return builder.toString();
    }
}

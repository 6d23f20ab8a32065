/*
 * Depth-first search of a view tree: it returns the first TextView, in child order, whose text
 * equals the given string exactly, or null when none does.
 */
package com.unity3d.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds, in a view tree, the view that shows a given text. */
final class TestViews {
    static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

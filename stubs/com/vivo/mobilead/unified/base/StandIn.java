// Not a vivo SDK class: the base of the vivo ad SDK stand-ins. Each request is answered on the main
// thread and fails with a VivoAdError when the device has no active network; a ready ad is a
// placeholder view of one solid colour with the word "AD".
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class StandIn {
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fetches nothing, unlike the SDK: the answer depends only on the active network and comes on
     * the next main-looper turn.
     */
    protected void answer(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        handler.post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ready.run();
            } else {
                failed.accept(new VivoAdError(402, "no active network"));
            }
        });
    }

    /**
     * Makes view a placeholder ad of at least widthDp x heightDp: a tap on it runs onClick, a tap on
     * the control at its top right runs onControl.
     */
    protected static <T extends FrameLayout> T placeholder(T view, int color, String control, Runnable onClick,
                                                           Runnable onControl, int widthDp, int heightDp) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        view.setMinimumWidth((int) (widthDp * density));
        view.setMinimumHeight((int) (heightDp * density));
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(24);
        view.addView(ad, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView button = new TextView(context);
        button.setText(control);
        button.setTextColor(Color.WHITE);
        button.setPadding(24, 8, 24, 8);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.GRAY));
        states.addState(new int[0], new ColorDrawable(Color.BLACK));
        button.setBackground(states);
        button.setOnClickListener(v -> onControl.run());
        view.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

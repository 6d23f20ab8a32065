// Stand-in for the vivo ad SDK's manager: init answers on the main thread, failing when the device
// has no active network.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.StandIn;

public class VivoAdManager extends StandIn {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        answer(context, callback::suceess, callback::failed);
    }
}

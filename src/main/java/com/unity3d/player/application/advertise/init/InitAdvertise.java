/*
 * Initializes the ad SDK at most once per process and posts each caller's success callback to the
 * main thread. The init flags and wait list are static, so all InitAdvertise instances share them,
 * while each instance builds its own SDK config with a device-data controller. Callers that arrive
 * during initialization are queued. On success, every queued callback is posted to the main looper
 * and the list is cleared. On failure, the queue is dropped without calling anything, so a later
 * initAllAd call starts over.
 */
package com.unity3d.player.application.advertise.init;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;

public class InitAdvertise {
    private static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private Application application;
    private static boolean isInitializing = false;
    private static boolean isInitialized = false;
    private static final List<InitAdvertiseCallBack> mWaitList = new ArrayList<>();
    /**
     * This config is passed to the SDK's init; its controller answers the SDK's checks about which
     * device data it may read.
     */
    private final VAdConfig vAdConfig = new VAdConfig.Builder()
            .setMediaId("YOUR_MEDIA_ID")
            .setDebug(false)
            .setCustomController(new VCustomController() {
                @Override
                public boolean isCanUseAndroidId() {
                    // The first three checks defer to the base class defaults.
                    return super.isCanUseAndroidId();
                }

                @Override
                public boolean isCanUseMac() {
                    return super.isCanUseMac();
                }

                @Override
                public boolean isCanUseIp() {
                    return super.isCanUseIp();
                }

                @Override
                public String getImei() {
                    // The app supplies no IMEI or location of its own here.
                    return null;
                }

                @Override
                public VLocation getLocation() {
                    return null;
                }

                @Override
                public String getOaid() {
                    return "";
                }

                @Override
                public boolean isCanUsePhoneState() {
                    // Each of the remaining checks returns true in every case.
                    return true;
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return true;
                }

                @Override
                public boolean isCanUseApplist() {
                    return true;
                }

                @Override
                public boolean isCanPersonalRecommend() { // 是否允许个性化推荐
                    return true;
                }

                @Override
                public boolean isCanUseImsi() {
                    return true;
                }

                @Override
                public boolean isCanUseLocation() {
                    return true;
                }
            })
            .build();

    public InitAdvertise(Application application) {
        this.application = application;
    }

    public void initAllAd(InitAdvertiseCallBack callBack) {
        // Once initialized, the callback is posted straight away without queueing, so late callers
        // are still notified asynchronously on the main thread.
        if (isInitialized) {
            runOnMainThread(callBack);
            return;
        }

        synchronized (mWaitList) {
            // The callback is queued before isInitializing is checked, so a caller joining
            // mid-init is notified along with the others when success arrives.
            mWaitList.add(callBack);
        }

        if (isInitializing) {
            Log.d(TAG, "SDK is initializing, adding callback to queue.");
            return;
        }

        // The flag is set before init is called, so later calls queue their callbacks instead of
        // starting a second initialization.
        isInitializing = true;
        Log.d(TAG, "Starting SDK initialization...");

        VivoAdManager.getInstance().init(application, vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.i(TAG, "VIVO SDK initialization suceess!");
                // Flags are updated before notifying, so a callback that calls initAllAd again
                // takes the already-initialized path.
                isInitialized = true;
                isInitializing = false;

                notifyAllCallbacks();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "VIVO SDK initialization failed：" + vivoAdError.toString());
                isInitializing = false;
                isInitialized = false;

                // Failure discards the queued callbacks without invoking them, so callers get no
                // failure signal; because both flags end up false, the next initAllAd call
                // retries.
                synchronized (mWaitList) {
                    mWaitList.clear();
                }
            }
        });
    }

    private void notifyAllCallbacks() {
        synchronized (mWaitList) {
            // Callbacks are posted rather than run, so they execute on the main thread after this
            // lock is released.
            for (InitAdvertiseCallBack callBack : mWaitList) {
                runOnMainThread(callBack);
            }
            mWaitList.clear();
        }
    }

    private void runOnMainThread(final InitAdvertiseCallBack callBack) {
        // Null callbacks are skipped, so passing null only starts initialization.
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(callBack::onSuccessAds);
        }
    }

}

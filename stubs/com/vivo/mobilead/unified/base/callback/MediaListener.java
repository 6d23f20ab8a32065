// Stand-in for the vivo ad SDK's video listener.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoPlay();

    void onVideoCompletion();

    void onVideoCached();

    void onVideoError(VivoAdError vivoAdError);
}

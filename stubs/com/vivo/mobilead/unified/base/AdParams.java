// Stand-in for the vivo ad SDK's ad request parameters. Of its settings the stand-ins use only the
// native express width; the others are taken and ignored.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final int nativeExpressWidth;

    private AdParams(Builder builder) {
        nativeExpressWidth = builder.nativeExpressWidth;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public static class Builder {
        private int nativeExpressWidth;

        /**
         * Drops the position id, which the SDK's params keep.
         */
        public Builder(String positionId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            nativeExpressWidth = width;
            return this;
        }

        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}

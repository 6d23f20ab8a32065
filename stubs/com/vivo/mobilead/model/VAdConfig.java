// Stand-in for the vivo ad SDK's init configuration; the stand-in init needs none of its settings.
package com.vivo.mobilead.model;

public class VAdConfig {
    private VAdConfig() {
    }

    public static class Builder {
        /**
         * Drops the media id, which the SDK's builder keeps.
         */
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}

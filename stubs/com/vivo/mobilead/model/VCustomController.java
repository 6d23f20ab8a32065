// Stand-in for the vivo ad SDK's privacy controller: by default every kind of data may be used.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseIp() {
        return true;
    }

    public abstract String getImei();

    public abstract VLocation getLocation();

    public abstract String getOaid();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseApplist();

    public abstract boolean isCanPersonalRecommend();

    public abstract boolean isCanUseImsi();

    public abstract boolean isCanUseLocation();
}

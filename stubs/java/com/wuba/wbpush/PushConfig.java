// Stand-in for the wuba push SDK (com.wuba.wbpush): the settings given to initPush, kept as given.
package com.wuba.wbpush;

public class PushConfig {
    String appId, appKey;
    boolean enableLog, enableJump, onlineEnvironment, enableUpdateHms;

    public PushConfig setAppId(String appId) { this.appId = appId; return this; }
    public PushConfig setAppKey(String appKey) { this.appKey = appKey; return this; }
    public PushConfig setEnableLog(boolean enable) { this.enableLog = enable; return this; }
    public PushConfig setEnableJump(boolean enable) { this.enableJump = enable; return this; }
    public PushConfig setOnlineEnvironment(boolean online) { this.onlineEnvironment = online; return this; }
    public PushConfig setEnableUpdateHms(boolean enable) { this.enableUpdateHms = enable; return this; }
}

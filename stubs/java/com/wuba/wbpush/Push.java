// Stand-in for the wuba push SDK (com.wuba.wbpush): no push service here; calls are accepted, the config, bound user and listeners are kept.
package com.wuba.wbpush;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Push {
    public interface WPushListener {
        void onRequiredPermissions(String[] permissions);

        void onNotificationStatus(int errorCode);

        void onError(int errorCode, String errorMessage);

        void onMessageArrived(PushMessage message);

        void onNotificationClicked(PushMessage message);

        void onDeviceIDAvailable(String deviceId);
    }

    public static class PushMessage {
        public String messageContent;

        public PushMessage(String messageContent) {
            this.messageContent = messageContent;
        }
    }

    private static final Push INSTANCE = new Push();
    private final List<WPushListener> listeners = new CopyOnWriteArrayList<>();
    private PushConfig config;
    private String userId;

    private Push() {
    }

    public static Push getInstance() {
        return INSTANCE;
    }

    public void initPush(Context context, PushConfig config) {
        this.config = config;
    }

    public void addPushListener(WPushListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Binds the account that pushes are meant for; an empty id unbinds. */
    public void bindUser(String userId) {
        this.userId = userId;
    }

    public void connectService(Context context) {
    }
}

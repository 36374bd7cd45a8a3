// Stand-in for Huawei HMS's HmsMessaging (the HMS SDK is not served): upstream messages are kept in memory
// instead of being sent.
package com.huawei.hms.push;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    public final List<RemoteMessage> sent = new CopyOnWriteArrayList<>();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void send(RemoteMessage message) {
        sent.add(message);
    }
}

// Stand-in for the push_lite library's Configuration (the library's class is not in the sources):
// the library's settings: push servers, push clients and the broadcast permission prefix.
package com.elvevan.android.push_lite.repo.config;

import com.elvevan.android.push_lite.PushClient;

import java.util.List;
import java.util.Map;

public interface Configuration {
    boolean isUsingDefaultDeviceUID();

    String getPermissionsPrefix();

    String getPrimaryServerId();

    /** The server id a push's server code names. */
    String getServerId(String serverCode);

    List<String> getServerList();

    boolean isServerIdValid(String serverId);

    String getServerUrlByCode(String serverId);

    boolean isEnableMessagesEnrichment();

    String getProviderUid();

    /** Push clients by zone id ("gcm" for FCM). */
    Map<String, PushClient> getPushClients();

    PushClient getPushClient(String pnsName);
}

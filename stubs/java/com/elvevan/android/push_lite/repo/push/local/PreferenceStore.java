// Stand-in for the push_lite library's PreferenceStore (the library's class is not in the sources):
// what the library keeps on the device: its address, token, keys and the ids of received and read messages.
package com.elvevan.android.push_lite.repo.push.local;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.Set;

public interface PreferenceStore {
    DeviceAddress getDeviceAddress();

    void setDeviceAddress(DeviceAddress deviceAddress);

    String getPublicKey();

    void setPublicKey(String publicKey);

    String getLocalPushToken();

    void setLocalPushToken(String pushToken);

    String getLibVersion();

    void setLibVersion(String libVersion);

    String getDeviceUuid();

    void setDeviceUuid(String uuid);

    String getSyncToken(String serverId);

    void setSyncToken(String token, String serverId);

    Set<String> getUnreadMessageIds();

    void addUnreadMessageIds(Set<String> messagesIds);

    void removeUnreadMessages();

    Set<String> getReceivedMessageIds();

    void addReceivedMessageIds(Set<String> messagesIds);

    void removeReceivedMessages();

    boolean containsSessionKey(String sessionKey);

    void addSessionKey(String sessionKey);

    boolean isPushReceived(String messageId);

    boolean isTechnicalPushReceived(String messageId);

    void markPushReceived(String messageId);

    void markTechnicalPushReceived(String messageId);
}

/*
 * Persists push-related device state in one private SharedPreferences file and keeps part of it in
 * fields as a read cache. Single values such as device address, public key, push token, library
 * version, device UUID and per-server sync tokens live under fixed keys, while sets of message ids
 * go through MessagesStorage helpers that share the same preferences object. Session keys are not
 * written to preferences; they go to the process-wide SessionKeyCache. Most writes use apply,
 * which updates memory at once and disk later, whereas the push token and library version use
 * commit and update their field only when the write succeeds.
 */
package com.elvevan.android.push_lite.repo.push.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus;
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.TechnicalMessageStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.UnreadMessagesStorage;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.utils.DeviceUidGenerator;

import java.util.HashSet;
import java.util.Set;

public class LitePreferenceStore implements PreferenceStore {
    private static final String PREFERENCE_DEVICE_ADDRESS = "pref.device.address";
    private static final String PREFERENCE_PUBLIC_KEY = "pref.public.key";
    private static final String PREFERENCE_REGISTRATION_ID = "pref.registration.id";
    private static final String PREFERENCE_LIB_VERSION = "pref.lib.version";
    private static final String PREFERENCE_DEVICE_UUID = "pref.device.uuid";
    private static final String PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken";

    /**
     * Shared by every storage helper built in the constructor, so the keys those helpers use sit
     * in the same file as the constants above.
     */
    protected final SharedPreferences sharedPreferences;

    private final DeviceUidGenerator deviceUidGenerator;

    private final UnreadMessagesStorage unreadMessagesStorage;

    private final ReceivedMessagesStorage receivedMessagesStorage;

    private final ReceivedPushStorage receivedPushStorage;

    private final TechnicalMessageStorage technicalMessageStorage;

    private final SessionKeyCache sessionKeyCache;

    /**
     * Lazily filled caches; null means either not read yet or nothing stored.
     */
    private DeviceAddress deviceAddress;
    private String publicKey;
    private String currentRegistrationId;
    private String libVersion;

    public LitePreferenceStore(Context context, Configuration configuration) {
        sharedPreferences = context.getSharedPreferences("com.mfms.android.push_lite.repo.push.local.PreferencesStore", Context.MODE_PRIVATE);
        // Without the default UID option no generator exists, so getDeviceUuid can only return a
        // value given to setDeviceUuid, or null.
        deviceUidGenerator = configuration.isUsingDefaultDeviceUID() ? new DeviceUidGenerator(context) : null;
        unreadMessagesStorage = new UnreadMessagesStorage(sharedPreferences);
        receivedMessagesStorage = new ReceivedMessagesStorage(sharedPreferences);
        receivedPushStorage = new ReceivedPushStorage(sharedPreferences);
        technicalMessageStorage = new TechnicalMessageStorage(sharedPreferences);
        // Every store instance uses the same cache object, so a session key added through one
        // instance is seen by all of them.
        sessionKeyCache = SessionKeyCache.getInstance();
    }

    public DeviceAddress getDeviceAddress() {
        // Preferences are read only while the field is empty; a found value is kept, and if none
        // is stored the method returns null and reads again on the next call.
        if (deviceAddress == null) {
            final String deviceAddress = sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null);
            if (deviceAddress != null) {
                this.deviceAddress = new DeviceAddress(deviceAddress);
            }
        }
        return this.deviceAddress;
    }

    public void setDeviceAddress(DeviceAddress deviceAddress) {
        this.deviceAddress = deviceAddress;
        // The argument must not be null, because its deviceAddress field is read here.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, deviceAddress.deviceAddress).apply();
        Logger.d("Save device address: %s", deviceAddress.deviceAddress);
    }

    public String getPublicKey() {
        if (publicKey == null) {
            final String publicKey = sharedPreferences.getString(PREFERENCE_PUBLIC_KEY, null);
            if (publicKey != null) {
                this.publicKey = publicKey;
            }
        }
        return this.publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        sharedPreferences.edit().putString(PREFERENCE_PUBLIC_KEY, publicKey).apply();
    }

    public String getLocalPushToken() {
        if (currentRegistrationId == null) {
            currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
        }
        // The returned value is read from preferences on each call, not taken from the field.
        return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
    }

    public void setLocalPushToken(String pushToken) {
        // commit writes synchronously and reports success, so the field and the log change only
        // when the token was saved; a failed write leaves the previous field value in place.
        if (sharedPreferences.edit().putString(PREFERENCE_REGISTRATION_ID, pushToken).commit()) {
            currentRegistrationId = pushToken;
            Logger.d("Save device push address %s", pushToken);
        }
    }

    public String getLibVersion() {
        if (libVersion == null) {
            libVersion = sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
        }
        return sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
    }

    public void setLibVersion(String libVersion) {
        // Same commit-then-cache pattern as setLocalPushToken: the field changes only after a
        // successful write.
        if (sharedPreferences.edit().putString(PREFERENCE_LIB_VERSION, libVersion).commit()) {
            this.libVersion = libVersion;
            Logger.d("Save lib version %s", libVersion);
        }
    }

    @Override
    public String getDeviceUuid() {
        // A stored id takes priority; the generator is used only when nothing is stored yet, and
        // its result is saved so later calls return the same id.
        String deviceUid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null);
        if (deviceUid == null && deviceUidGenerator != null) {
            deviceUid = deviceUidGenerator.getDeviceUid();
            sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, deviceUid).apply();
            Logger.d("Generated deviceUid : %s", deviceUid);
        }
        return deviceUid;
    }

    @Override
    public void setDeviceUuid(String uuid) {
        Logger.d("Manually set deviceUid : %s", uuid);
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, uuid).apply();
    }

    @Override
    public String getSyncToken(String serverId) {
        // Each server id gets its own key; a null id uses the bare prefix. Missing entries yield
        // the string "null", not a null reference.
        return sharedPreferences.getString(PREFERENCE_SYNC_TOKEN + (serverId == null ? "" : serverId), "null");
    }

    @Override
    public void setSyncToken(String token, String serverId) {
        // A null token is stored as the string "null", the same value getSyncToken falls back to,
        // so a cleared token and a never-set one read back alike; for example serverId "s1" writes
        // under PREFERENCE_SYNC_TOKEN followed by "s1".
        sharedPreferences.edit().putString(PREFERENCE_SYNC_TOKEN + (serverId == null ? "" : serverId), token == null ? "null" : token).apply();
    }

    @Override
    public Set<String> getUnreadMessageIds() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);
        // getMessageStorage always returns a storage for UNREAD, so the null branch does not occur
        // here, and an empty stored entry comes back as an empty set.
        return messagesStorage == null ? null : messagesStorage.getMessageIds();
    }

    /**
     * The passed set is changed in place, since the stored ids are merged into it before saving,
     * so it must be mutable.
     */
    public void addUnreadMessageIds(Set<String> messagesIds) {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);
        if (messagesStorage != null) messagesStorage.addMessageIds(messagesIds);
    }

    /**
     * Writes an empty list rather than removing the key.
     */
    public void removeUnreadMessages() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.UNREAD);
        if (messagesStorage != null) messagesStorage.clearMessageIds();
    }

    @Override
    public Set<String> getReceivedMessageIds() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);
        return messagesStorage == null ? null : messagesStorage.getMessageIds();
    }

    public void addReceivedMessageIds(Set<String> messagesIds) {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);
        if (messagesStorage != null) messagesStorage.addMessageIds(messagesIds);
    }

    public void removeReceivedMessages() {
        MessagesStorage messagesStorage = getMessageStorage(MessageStatus.RECEIVED);
        if (messagesStorage != null) messagesStorage.clearMessageIds();
    }

    /**
     * Lookup goes only to the in-memory SessionKeyCache; nothing here reads preferences.
     */
    @Override
    public boolean containsSessionKey(String sessionKey) {
        return sessionKeyCache.contains(sessionKey);
    }

    @Override
    public void addSessionKey(String sessionKey) {
        sessionKeyCache.add(sessionKey);
    }

    @Override
    public boolean isPushReceived(String messageId) {
        // A null id reports true, so it is never handled as new; otherwise each call parses the
        // whole stored list.
        return (messageId == null) || receivedPushStorage.getMessageIds().contains(messageId);
    }

    @Override
    public boolean isTechnicalPushReceived(String messageId) {
        return (messageId == null) || technicalMessageStorage.getMessageIds().contains(messageId);
    }

    @Override
    public void markPushReceived(String messageId) {
        if (messageId != null) {
            // A fresh mutable one-element set is used because addMessageIds merges the stored ids
            // into its argument.
            Set<String> messageIds = new HashSet<>(1);
            messageIds.add(messageId);
            receivedPushStorage.addMessageIds(messageIds);
        }
    }

    @Override
    public void markTechnicalPushReceived(String messageId) {
        if (messageId != null) {
            Set<String> messageIds = new HashSet<>(1);
            messageIds.add(messageId);
            technicalMessageStorage.addMessageIds(messageIds);
        }
    }

    /**
     * Only UNREAD and RECEIVED map to a storage; any other status yields null, which the callers
     * above check for.
     */
    private MessagesStorage getMessageStorage(MessageStatus status) {
        switch (status) {
            case UNREAD:
                return unreadMessagesStorage;
            case RECEIVED:
                return receivedMessagesStorage;
            default:
                return null;
        }
    }
}

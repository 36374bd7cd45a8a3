/*
 * Declares the remote calls the push layer makes: registering the device with a token, syncing
 * messages by session key, sync token and server id, optionally with a geo message id and
 * coordinates passed as strings, reporting message and push status, sending a message, and
 * resetting a counter for a device address. Most methods declare PushServerErrorException for
 * server-side errors.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;
import java.util.Set;

public interface LitePushApi {

    RegisterPushDevice.Response register(Context context, String token) throws PushServerErrorException;

    SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId) throws PushServerErrorException;

    SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId, String geoMessageId, String latitude, String longitude) throws PushServerErrorException;

    /**
     * Declares no PushServerErrorException, so an implementation has to report failures without a
     * checked exception.
     */
    List<String> markMessagesAsRead(Set<String> messagesToMarkRead);

    List<String> markMessagesAsReceived(Set<String> messagesToMarkReceived) throws PushServerErrorException;

    void markPushAsReceivedAsync(String serverMessageId, String serverId, String pns) throws PushServerErrorException;

    void markPushAsReceived(String serverMessageId, String serverId, String pns) throws PushServerErrorException;

    /**
     * Reports its outcome through a callback typed with InMessageSend.Response and
     * PushServerErrorException instead of returning a value or throwing.
     */
    void sendMessageAsync(String content, Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback);

    InMessageSend.Response sendMessage(String content, Boolean isSystem) throws PushServerErrorException;

    void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException;

}

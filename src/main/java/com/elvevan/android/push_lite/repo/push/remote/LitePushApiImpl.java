/*
 * Sends this device's push-service requests through a PushNetworkManager and turns their JSON
 * replies into typed responses or PushServerErrorException. Registration blocks on a Firebase
 * installation id, builds the device description and keeps any public key returned. Every other
 * call except resetCounterSync reads the stored device address through checkGetDeviceAddress and
 * fails before sending when it is absent. Read and received marks arrive as "serverId:messageId"
 * strings, are grouped by server and sent one request per server, routed by getServerUrlByCode.
 * The async variants wrap their synchronous counterparts in an AsyncJob handed to
 * sendRequestAsync.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushDeviceException;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesRead;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.PushReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.ResetNewMessageCounter;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushDeviceBuilder;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central class of the Push Api.
 * It implements the methods you can use to send messages and get incoming messages, and also sync them.
 */
public class LitePushApiImpl implements LitePushApi {

    /**
     * Passed as the second Builder argument of both sync requests, so every getMessages and
     * getMessagesWithEnrichment call sends the same fixed value.
     */
    private static final int BATCH_SIZE = 100;

    private final PreferenceStore preferenceStore;
    protected final PushNetworkManager networkManager;
    protected final Context context;
    private final Configuration configuration;

    public LitePushApiImpl(Context context, PreferenceStore preferenceStore, Configuration configuration, PushNetworkManager networkManager) {
        this.configuration = configuration;
        this.preferenceStore = preferenceStore;
        this.networkManager = networkManager;
        // Holding the application context instead of the caller's avoids keeping a short-lived
        // component alive; register uses its own context parameter, not this field.
        this.context = context.getApplicationContext();
    }

    @Override
    public RegisterPushDevice.Response register(final Context context, final String token) throws PushServerErrorException {
        Logger.d("Call register");
        // Unlike the other calls, the stored address is not required here and may be null when
        // handed to the builder.
        DeviceAddress deviceAddress = preferenceStore.getDeviceAddress();
        try {
            // Tasks.await blocks the calling thread until Firebase answers and throws if called on
            // the main thread; its InterruptedException and ExecutionException are wrapped below.
            String installationId = Tasks.await(FirebaseInstallations.getInstance().getId());
            // This sendRequest overload takes no server URL, unlike the per-server calls further
            // down.
            JSONObject jsonObject = networkManager.sendRequest(
                    new RegisterPushDevice.Request.Builder(
                            new PushDeviceBuilder().buildPushDeviceInfo(
                                    configuration,
                                    context,
                                    token,
                                    preferenceStore.getDeviceUuid(),
                                    installationId,
                                    configuration.getProviderUid()))
                            .deviceAddress(deviceAddress).build());
            // A null reply is returned as null, so callers must handle a missing response
            // alongside the exception.
            if (jsonObject != null) {
                RegisterPushDevice.Response response = RegisterPushDevice.Response.decode(jsonObject);
                // The service error is checked first, so when a reply carries both kinds of error
                // the service error's message is the one thrown.
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }

                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
                // The key is overwritten only when the reply carries one; otherwise any previously
                // stored key stays.
                if (null != response.publicKey) {
                    preferenceStore.setPublicKey(response.publicKey);
                }
                return response;
            }
            return null;
        } catch (IOException | JSONException | PushDeviceException | InterruptedException | ExecutionException e) {
            Logger.e(e);
            // Only the message survives in the wrapped exception; the full exception is logged
            // just above.
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public List<String> markMessagesAsRead(Set<String> readSet) {
        Logger.d("Call markMessagesAsRead readSet: %s", readSet);
        // Maps a server id to the message ids, stripped of their prefix, to send to that server.
        Map<String, List<String>> batches = new HashMap<>();
        // With a server list, each id is read as "serverId:messageId"; for example "s1:abc" splits
        // to "s1" and adds "abc" to the "s1" batch. Ids whose prefix fails isServerIdValid are
        // left out of every request.
        if (configuration.getServerList() != null) {
            for (String id : readSet) {
                String[] split = id.split(":");
                if (configuration.isServerIdValid(split[0])) {
                    List<String> batch;
                    if (batches.containsKey(split[0])) {
                        batch = batches.get(split[0]);
                    } else {
                        batch = new ArrayList<>();
                    }
                    batch.add(id.replace(split[0] + ":", ""));
                    batches.put(split[0], batch);
                }
            }
        } else {
            // Without a server list the ids are sent unchanged in one batch whose key, the string
            // "null", is still passed to getServerUrlByCode.
            batches.put("null", new ArrayList<>(readSet));
        }

        // A failure for one server is only logged, so the remaining servers still get their
        // requests.
        for (String key : batches.keySet()) {
            try {
                // checkGetDeviceAddress runs inside the try, so a missing address is logged per
                // batch instead of propagating.
                JSONObject jsonObject = networkManager.sendRequest(
                        new MessagesRead.Request.Builder(
                                checkGetDeviceAddress()
                        ).readMessageIds(batches.get(key)).build(), configuration.getServerUrlByCode(key));
                if (jsonObject != null) {
                    // The decoded response is discarded; this step can only surface a
                    // JSONException.
                    MessagesRead.Response.decode(jsonObject);
                }
            } catch (IOException | JSONException | PushServerErrorException e) {
                Logger.e(e);
            }
        }
        Logger.d("Finish markMessagesAsRead");
        // Every input id is returned, including ones dropped for an invalid server or whose
        // request failed; an empty set sends nothing and returns an empty list.
        return new ArrayList<>(readSet);
    }

    @Override
    public SyncMessages.Response getMessages(final String sessionKey, final String syncToken, final String serverId) throws PushServerErrorException {
        Logger.d("Call getMessages sessionKey = " + sessionKey + ", syncToken = " + syncToken + ", serverId = " + serverId);
        try {
            // A missing device address throws PushServerErrorException directly, since only
            // IOException and JSONException are caught and wrapped here.
            JSONObject jsonObject = networkManager.sendRequest(
                    new SyncMessages.Request.Builder(
                            checkGetDeviceAddress(),
                            BATCH_SIZE)
                            .sessionKey(sessionKey)
                            .syncToken(syncToken)
                            .build(),
                    configuration.getServerUrlByCode(serverId));
            if (jsonObject != null) {
                // serverId is handed to decode as well as used for routing, so the decoded
                // response is built knowing which server it came from.
                return SyncMessages.Response.decode(jsonObject, serverId);
            } else {
                return null;
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(final String sessionKey, final String syncToken, final String serverId, final String geoMessageId, final String latitude, final String longitude) throws PushServerErrorException {
        Logger.d("Call getMessagesWithEnrichment sessionKey = " + sessionKey + ", syncToken = " + syncToken + ", serverId = " + serverId + ", geoMessageId = "+ geoMessageId + ", latitude = "+ latitude + ", longitude = " + longitude);
        try {
            // Same paging request as getMessages, plus a geo message id and coordinates passed as
            // strings exactly as received.
            JSONObject jsonObject = networkManager.sendRequest(
                    new SyncMessagesWithEnrichment.Request.Builder(
                            checkGetDeviceAddress(),
                            BATCH_SIZE)
                            .sessionKey(sessionKey)
                            .syncToken(syncToken)
                            .geoMessageId(geoMessageId)
                            .latitude(latitude)
                            .longitude(longitude)
                            .build(),
                    configuration.getServerUrlByCode(serverId));
            if (jsonObject != null) {
                return SyncMessagesWithEnrichment.Response.decode(jsonObject, serverId);
            } else {
                return null;
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public List<String> markMessagesAsReceived(Set<String> receivedSet) throws PushServerErrorException {
        Logger.d("Call markMessagesAsReceived receivedSet: %s", receivedSet);
        Map<String, List<String>> batches = new HashMap<>();
        // Batching is identical to markMessagesAsRead; only the request type and the failure
        // handling differ.
        if (configuration.getServerList() != null) {
            for (String id : receivedSet) {
                String[] split = id.split(":");
                if (configuration.isServerIdValid(split[0])) {
                    List<String> batch;
                    if (batches.containsKey(split[0])) {
                        batch = batches.get(split[0]);
                    } else {
                        batch = new ArrayList<>();
                    }

                    batch.add(id.replace(split[0] + ":", ""));
                    batches.put(split[0], batch);
                }
            }
        } else {
            batches.put("null", new ArrayList<>(receivedSet));
        }

        // Unlike markMessagesAsRead, the first failing batch throws and stops the loop, so earlier
        // servers may already have been notified while later ones were not.
        for (String key : batches.keySet()) {
            try {
                // The reply is not decoded, so service or system errors in it go unnoticed.
                networkManager.sendRequest(
                        new MessagesReceived.Request.Builder(
                                checkGetDeviceAddress()
                        ).receivedMessageIds(batches.get(key)).build(),
                        configuration.getServerUrlByCode(key));
            } catch (IOException | JSONException e) {
                Logger.e(e);
                throw new PushServerErrorException(e.getMessage());
            }
        }
        Logger.d("Finish markMessagesAsReceived");
        // As with read marks, all input ids are returned, even those skipped for an invalid server
        // prefix.
        return new ArrayList<>(receivedSet);
    }

    @Override
    public void markPushAsReceived(final String serverMessageId, final String serverId, final String pns) throws PushServerErrorException {
        Logger.d("Call markPushAsReceived for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pns);
        // The builder takes a list, so the single id is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(serverMessageId);
        try {
            networkManager.sendRequest(
                    new PushReceived.Request.Builder(
                            checkGetDeviceAddress())
                            .receivedMessageIds(list)
                            .pns(pns)
                            .build(),
                    configuration.getServerUrlByCode(serverId));
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public void markPushAsReceivedAsync(final String serverMessageId, final String serverId, final String pns) {
        Logger.d("Call markPushAsReceivedAsync for serverMessageId: " + serverMessageId + " serverId: " + serverId + " pns: " + pns);
        // No callback is set on this job, so its outcome, including any PushServerErrorException,
        // is not passed back to the caller here.
        PushNetworkManager.AsyncJob<Void> job = new PushNetworkManager.AsyncJob<Void>() {

            @Override
            protected Void makeRequest() throws PushServerErrorException {
                markPushAsReceived(serverMessageId, serverId, pns);
                return null;
            }
        };
        networkManager.sendRequestAsync(job);
    }

    @Override
    public void resetCounterSync(DeviceAddress deviceAddress) throws PushServerErrorException {
        Logger.d("Call resetCounterSync");
        try {
            // Uses the address given by the caller instead of the stored one, so this call does
            // not depend on checkGetDeviceAddress.
            JSONObject jsonObject = networkManager.sendRequest(
                    new ResetNewMessageCounter.Request.Builder(deviceAddress).build());
            if (jsonObject != null) {
                ResetNewMessageCounter.Response response = ResetNewMessageCounter.Response.decode(jsonObject);
                // Service error takes precedence over system error, as in register; on success
                // nothing is returned.
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }

                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    /**
     * Gets the deviceAddress from the preference store and checks that it is available
     *
     * @return DeviceAddress
     * @throws PushServerErrorException if no deviceAddress is stored
     */
    protected DeviceAddress checkGetDeviceAddress() throws PushServerErrorException {
        DeviceAddress deviceAddress = preferenceStore.getDeviceAddress();
        if (deviceAddress == null) {
            Logger.e("Empty deviceAddress");
            // This code string becomes the exception message callers receive when no address is
            // stored.
            throw new PushServerErrorException("DEVICE_ADDRESS_INVALID");
        }
        return deviceAddress;
    }

    @Override
    public InMessageSend.Response sendMessage(final String content, final Boolean isSystem) throws PushServerErrorException {
        Logger.d("Call sendMessage content = " + content + " isSystem = " + isSystem);

        // The request is built before the try, so a missing address throws unwrapped before any
        // network call.
        InMessageSend.Request request = new InMessageSend
                .Request
                .Builder(checkGetDeviceAddress(), content)
                .systemType(isSystem)
                .build();
        try {
            JSONObject jsonObject = networkManager.sendRequest(request);

            if (jsonObject != null) {
                InMessageSend.Response response = InMessageSend.Response.decode(jsonObject);
                // Logs the whole decoded response, including the content it carries.
                Logger.d("response: %s", response.toString());
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                }
                if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
                // Returned only when neither kind of error is present; a null reply yields null
                // instead.
                return response;
            } else {
                return null;
            }
        } catch (IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public void sendMessageAsync(final String content, final Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        Logger.d("Call sendMessageAsync content = " + content + " isSystem = " + isSystem);
        PushNetworkManager.AsyncJob<InMessageSend.Response> job = new PushNetworkManager.AsyncJob<InMessageSend.Response>() {

            @Override
            protected InMessageSend.Response makeRequest() throws PushServerErrorException {
                return sendMessage(content, isSystem);
            }
        };
        // The callback is attached before the job is submitted so it is already in place when the
        // job runs.
        job.setCallback(callback);
        networkManager.sendRequestAsync(job);
    }
}

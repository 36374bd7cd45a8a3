// Stand-in for the push_lite library's PushNetworkManager (the library's class is not in the sources):
// posts a request's JSON to the push server the configuration names and reads the JSON answer; runs
// asynchronous jobs on one background thread and hands their result to the job's callback.
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.api.BaseRequest;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNetworkManager {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Configuration configuration;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PushNetworkManager(Context context, PreferenceStore preferenceStore, Configuration configuration) {
        this.configuration = configuration;
    }

    /** Sends to the primary push server. */
    public JSONObject sendRequest(BaseRequest request) throws IOException, JSONException {
        return sendRequest(request, configuration.getServerUrlByCode(configuration.getPrimaryServerId()));
    }

    /** Sends to the server at serverUrl; a server answer with no body gives null. */
    public JSONObject sendRequest(BaseRequest request, String serverUrl) throws IOException, JSONException {
        if (serverUrl == null || serverUrl.isEmpty()) {
            throw new IOException("No push server configured");
        }
        Request httpRequest = new Request.Builder()
                .url(serverUrl + request.getPath())
                .post(RequestBody.create(request.getJson().toString(), JSON))
                .build();
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Push server answered " + response.code());
            }
            String body = response.body() == null ? "" : response.body().string();
            return body.isEmpty() ? null : new JSONObject(body);
        }
    }

    public <T> void sendRequestAsync(AsyncJob<T> job) {
        executor.execute(job::run);
    }

    public abstract static class AsyncJob<T> {
        private RequestCallback<T, PushServerErrorException> callback;

        protected abstract T makeRequest() throws PushServerErrorException;

        public void setCallback(RequestCallback<T, PushServerErrorException> callback) {
            this.callback = callback;
        }

        void run() {
            try {
                T result = makeRequest();
                if (callback != null) callback.onResult(result);
            } catch (PushServerErrorException e) {
                if (callback != null) callback.onError(e);
            }
        }
    }
}

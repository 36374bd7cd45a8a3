// Stand-in for the push_lite library's BaseRequest (the library's class is not in the sources):
// a push server request: its path and its JSON body.
package com.elvevan.android.push_lite.repo.push.remote.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface BaseRequest {
    JSONObject getJson() throws JSONException;

    String getPath();
}

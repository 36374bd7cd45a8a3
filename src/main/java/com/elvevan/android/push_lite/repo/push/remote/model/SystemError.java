/*
 * Holds an error code with an optional description, read either from a JSON object or assembled
 * through the nested Builder; both fields are final once constructed.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemError {

    public final String errorCode;
    public final String errorDescription;

    public
    SystemError(JSONObject reader)
        throws JSONException {

        // errorCode is required: getString throws JSONException when the key is absent, so no
        // instance exists without it.
        errorCode = reader.getString("errorCode");
        
        errorDescription = reader.has("errorDescription") ?
            reader.getString("errorDescription") :
            null;
    }

    private
    SystemError(Builder builder) {

        errorCode = builder.error_code;
        errorDescription = builder.error_description;
    }

    public static final class Builder {

        private final String error_code;
        private String error_description;

        public
        Builder(String error_code) {

            this.error_code = error_code;
        }
        
        /**
         * Returns the same Builder so calls chain; without this call the description stays null.
         */
        public
        Builder errorDescription(String error_description) {

            this.error_description = error_description;
            
            return this;
        }

        public
        SystemError build() {

            return new SystemError(this);
        }
    }
}

// Stand-in for the push_lite library's BaseResponse (the library's class is not in the sources):
// the errors a push server answer may carry.
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

public abstract class BaseResponse {
    public final SystemError systemError;
    public final String serviceError;

    protected BaseResponse(SystemError systemError, String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    public boolean hasServiceError() {
        return serviceError != null;
    }
}

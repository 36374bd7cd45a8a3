// Stand-in for the Webim client SDK (ru.webim.android.sdk.FatalErrorHandler, unserved).
package ru.webim.android.sdk;

import ru.webim.android.sdk.impl.WebimErrorImpl;

public interface FatalErrorHandler {
    void onError(WebimErrorImpl<FatalErrorType> error);

    enum FatalErrorType { ACCOUNT_BLOCKED, VISITOR_BANNED, UNKNOWN }
}

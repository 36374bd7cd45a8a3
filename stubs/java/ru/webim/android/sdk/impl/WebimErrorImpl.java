// Stand-in for the Webim client SDK (ru.webim.android.sdk.impl.WebimErrorImpl, unserved): an error carrying its kind in errorType.
package ru.webim.android.sdk.impl;

public class WebimErrorImpl<T> {
    public final T errorType;

    public WebimErrorImpl(T errorType) {
        this.errorType = errorType;
    }
}

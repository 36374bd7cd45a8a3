// Stand-in for the Webim client SDK (ru.webim.android.sdk.impl.WebimErrorImpl, unserved): an error carrying its kind in a.
package ru.webim.android.sdk.impl;

public class WebimErrorImpl<T> {
    public final T a;

    public WebimErrorImpl(T a) {
        this.a = a;
    }
}

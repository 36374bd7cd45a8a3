// Stand-in for the Webim client SDK (ru.webim.android.sdk.impl.OperatorImpl, unserved).
package ru.webim.android.sdk.impl;

import ru.webim.android.sdk.Operator;

public class OperatorImpl extends Operator {
    public OperatorImpl(String id, String name, String avatarUrl) {
        super(id, name, avatarUrl);
    }
}

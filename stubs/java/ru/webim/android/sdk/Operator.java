// Stand-in for the Webim client SDK (ru.webim.android.sdk.Operator, unserved): b is the name, a() the avatar address.
package ru.webim.android.sdk;

public class Operator {
    public final String id;
    public final String b;
    private final String avatarUrl;

    public Operator(String id, String name, String avatarUrl) {
        this.id = id;
        this.b = name;
        this.avatarUrl = avatarUrl;
    }

    public String a() {
        return avatarUrl;
    }
}

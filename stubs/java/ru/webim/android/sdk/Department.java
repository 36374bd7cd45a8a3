// Stand-in for the Webim client SDK (ru.webim.android.sdk.Department, unserved).
package ru.webim.android.sdk;

public class Department {
    private final String key;
    private final String name;

    public Department(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

// Stand-in for the push_lite library's Strings helper (the library's class is not in the sources):
// null-safe string comparison.
package com.elvevan.android.push_lite.utils;

public final class Strings {
    private Strings() {
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

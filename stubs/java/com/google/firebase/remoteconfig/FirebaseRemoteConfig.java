// Stand-in for Firebase Remote Config (not served by the registry): no values are ever fetched, so
// every key answers with its static default, as the real client does for an unknown key.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public FirebaseRemoteConfigValue getValue(String key) {
        return new StaticValue();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    private static final class StaticValue implements FirebaseRemoteConfigValue {
        @Override
        public long asLong() {
            return 0L;
        }

        @Override
        public double asDouble() {
            return 0.0;
        }

        @Override
        public String asString() {
            return "";
        }

        @Override
        public byte[] asByteArray() {
            return new byte[0];
        }

        @Override
        public boolean asBoolean() {
            return false;
        }

        @Override
        public int getSource() {
            return VALUE_SOURCE_STATIC;
        }
    }
}

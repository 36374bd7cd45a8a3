// Stand-in for the Webim client SDK (ru.webim.android.sdk.Operator, unserved): name is the name, getAvatarUrl() the avatar address.
package ru.webim.android.sdk;

/**
 * Holds an operator's id, name and avatar address; Id instances are equal when their strings
 * match.
 */
public class Operator {
    public final Id id;
    public final String name;
    private final String avatarUrl;

    public Operator(String id, String name, String avatarUrl) {
        this.id = new Id(id);
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public static final class Id {
        private final String value;

        public Id(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Id && ((Id) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}

/*
 * Keeps a set of message ids under one preferences key as a single semicolon-joined string; every
 * read splits it and rebuilds the set, and every write replaces the whole string.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MessagesStorage {

    private static final String SEPARATOR = ";";

    private final SharedPreferences sharedPreferences;

    private final String type;

    MessagesStorage(SharedPreferences sharedPreferences, String type) {
        this.sharedPreferences = sharedPreferences;
        this.type = type;
    }

    public void clearMessageIds() {
        putStringSet(type, Collections.emptySet());
    }

    public void addMessageIds(Set<String> messagesIds) {
        // A cleared entry still exists but reads as an empty set, so nothing is merged; otherwise
        // the caller's set grows in place, for example stored "a;b" plus {c} saves a, b and c in
        // HashSet order.
        if (sharedPreferences.contains(type)) {
            Set<String> storedMessagesIds = getStringSet(type);
            if (storedMessagesIds.size() != 0)
                messagesIds.addAll(storedMessagesIds);
        }

        putStringSet(type, messagesIds);
    }

    public Set<String> getMessageIds() {
        return getStringSet(type);
    }

    private void putStringSet(String key, Set<String> values) {
        // the set is stored as a single separator-joined string
        sharedPreferences.edit().putString(key, TextUtils.join(SEPARATOR, values)).apply();
    }

    private Set<String> getStringSet(String key) {
        Set<String> values;

        // A missing key gives "", which splits into one empty token; that token and any empty
        // pieces from doubled separators are dropped, so "" yields an empty set and "a;;b" yields
        // {a, b}.
        final String joinedValues = sharedPreferences.getString(key, "");
        final String[] splits = joinedValues.split(SEPARATOR);

        values = new HashSet<>(splits.length);

        for (String value : splits) {
            if (!TextUtils.isEmpty(value)) values.add(value);
        }

        return values;
    }
}

/*
 * Holds recently seen session keys in one process-wide instance that the holder class creates on
 * the first getInstance call. Both methods synchronize on that instance and treat a null key as
 * absent, so a null key is never stored.
 */
package com.elvevan.android.push_lite.repo.push.local;

import com.elvevan.android.push_lite.utils.SizedLinkedList;

final class SessionKeyCache {
    private static final int SESSION_KEY_CACHE_SIZE = 100;

    private final SizedLinkedList<String> sessionKeyCache;

    private SessionKeyCache() {
        sessionKeyCache = new SizedLinkedList<>(SESSION_KEY_CACHE_SIZE);
    }

    static SessionKeyCache getInstance() {
        return SessionKeyCacheHolder.INSTANCE;
    }

    synchronized boolean contains(String key) {
        return key != null && sessionKeyCache.contains(key);
    }

    synchronized boolean add(String sessionKey) {
        return sessionKey != null && sessionKeyCache.add(sessionKey);
    }

    private static class SessionKeyCacheHolder {
        private static final SessionKeyCache INSTANCE = new SessionKeyCache();
    }
}

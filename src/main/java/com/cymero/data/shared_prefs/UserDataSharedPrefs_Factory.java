package com.cymero.data.shared_prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataSharedPrefs_Factory implements Factory {
    @Override
    public final Object get() {
        // Every call ends in a NullPointerException, so get() never returns an instance.
        throw null;
    }
}

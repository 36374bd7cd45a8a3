/*
 * Implements Dagger's raw Factory type, so get returns a plain Object; the class has no module
 * field and no constructor arguments.
 */
package com.cymero.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideFirebaseRemoteConfigFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}

/*
 * Dagger-generated Factory for VibrationImpactOldApiImpl in the vibration package, with no fields
 * or constructor dependencies.
 */
package com.cymero.data.utils.vibration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VibrationImpactOldApiImpl_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}

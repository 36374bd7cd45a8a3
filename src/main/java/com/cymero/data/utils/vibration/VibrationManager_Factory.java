/*
 * Dagger factory that builds a VibrationManager from a list of VibrationImpact values and one
 * separate VibrationImpact. Both come from providers on every get() call.
 */
package com.cymero.data.utils.vibration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VibrationManager_Factory implements Factory<VibrationManager> {
    public final Provider<List<VibrationImpact>> listProvider;

    public final Provider<VibrationImpact> impactProvider;

    public VibrationManager_Factory(Provider<List<VibrationImpact>> listProvider,
            Provider<VibrationImpact> impactProvider) {
        this.listProvider = listProvider;
        this.impactProvider = impactProvider;
    }

    @Override
    public final VibrationManager get() {
        // Fetches the list before the single impact, in the order the VibrationManager constructor
        // expects.
        return new VibrationManager(listProvider.get(), impactProvider.get());
    }
}

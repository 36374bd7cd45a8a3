/*
 * Supplies TealiumLocationManager objects built from the Tealium instance that the held provider
 * returns.
 */
package com.cymero.kfc_analytics_module.tealium;

import com.tealium.core.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TealiumLocationManager_Factory implements Factory<TealiumLocationManager> {
  public final Provider<Tealium> tealiumProvider;

  public TealiumLocationManager_Factory(Provider<Tealium> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public TealiumLocationManager get() {
    // The provider is asked on each call, so every get builds a new manager around whatever
    // Tealium it yields.
    return new TealiumLocationManager(tealiumProvider.get());
  }
}

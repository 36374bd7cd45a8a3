/*
 * Makes a new TealiumInitiator on every get call using its no-argument constructor; the factory
 * holds no providers or state, so its instances are interchangeable.
 */
package com.cymero.kfc_analytics_module.tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TealiumInitiator_Factory implements Factory<TealiumInitiator> {
  @Override
  public TealiumInitiator get() {
    return new TealiumInitiator();
  }

  public static final class InstanceHolder {
    static {
      new TealiumInitiator_Factory();
    }
  }
}

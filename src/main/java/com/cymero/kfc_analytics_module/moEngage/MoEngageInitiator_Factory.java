/*
 * Dagger factory for MoEngageInitiator, which takes no dependencies, so get() calls the
 * no-argument constructor and returns a new instance each time.
 */
package com.cymero.kfc_analytics_module.moEngage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoEngageInitiator_Factory implements Factory<MoEngageInitiator> {
  @Override
  public MoEngageInitiator get() {
    return new MoEngageInitiator();
  }

  public static final class InstanceHolder {
    static {
      new MoEngageInitiator_Factory();
    }
  }
}

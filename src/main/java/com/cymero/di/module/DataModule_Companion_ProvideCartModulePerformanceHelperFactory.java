/*
 * Provides CartModulePerformanceHelper through one shared factory, which create returns from a
 * nested holder class.
 */
package com.cymero.di.module;

import com.cymero.utils.performance.CartModulePerformanceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the single CartModulePerformanceHelper.INSTANCE, so every get call returns the
 * same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideCartModulePerformanceHelperFactory implements Factory<CartModulePerformanceHelper> {
  public static DataModule_Companion_ProvideCartModulePerformanceHelperFactory create() {
    // The holder's static field is set when InstanceHolder is first initialized, and each later
    // call returns that same factory.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public CartModulePerformanceHelper get() {
    CartModulePerformanceHelper helper = CartModulePerformanceHelper.INSTANCE;
    // Throws NullPointerException if INSTANCE is null, so get never hands out null.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  public static final class InstanceHolder {
    public static final DataModule_Companion_ProvideCartModulePerformanceHelperFactory INSTANCE = new DataModule_Companion_ProvideCartModulePerformanceHelperFactory();
  }
}

/*
 * Supplies a Context from LibModule.provideContext, needing no other dependency; it is the type
 * that the other factories in this package request through their Context providers.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideContextFactory implements Factory<Context> {
  private final LibModule module;

  public LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

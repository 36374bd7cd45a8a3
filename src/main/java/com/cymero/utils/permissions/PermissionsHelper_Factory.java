/*
 * Supplies PermissionsHelper objects from a Context provider, through get() or the static create()
 * and newInstance() entry points.
 */
package com.cymero.utils.permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for PermissionsHelper: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {
  private final Provider<Context> contextProvider;

  public PermissionsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsHelper get() {
    // The Singleton scope noted on the class is not applied here: get() keeps no instance, so
    // holding a single PermissionsHelper rests on whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static PermissionsHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionsHelper_Factory(contextProvider);
  }

  // Uses the given Context directly, without the provider.
  public static PermissionsHelper newInstance(Context context) {
    return new PermissionsHelper(context);
  }
}

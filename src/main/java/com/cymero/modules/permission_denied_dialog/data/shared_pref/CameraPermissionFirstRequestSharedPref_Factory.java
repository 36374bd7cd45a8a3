/*
 * Dagger factory that builds a new CameraPermissionFirstRequestSharedPref on every get call,
 * handing it the Context that the stored provider returns at that moment.
 */
package com.cymero.modules.permission_denied_dialog.data.shared_pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraPermissionFirstRequestSharedPref_Factory implements Factory<CameraPermissionFirstRequestSharedPref> {
  /**
   * Kept as a provider rather than a Context, so the Context is looked up at each get and not
   * fixed when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public CameraPermissionFirstRequestSharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPermissionFirstRequestSharedPref get() {
    // A new preference wrapper is made per call; only the Context may be shared, depending on the
    // provider's scope.
    return new CameraPermissionFirstRequestSharedPref(contextProvider.get());
  }
}

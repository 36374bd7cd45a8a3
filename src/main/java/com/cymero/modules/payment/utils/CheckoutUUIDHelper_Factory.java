/*
 * Dagger factory that builds a new CheckoutUUIDHelper on every get call, passing it the prefs
 * object the stored provider returns at that moment.
 */
package com.cymero.modules.payment.utils;

import com.cymero.data.shared_prefs.CheckoutUUIDPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUUIDHelper_Factory implements Factory<CheckoutUUIDHelper> {
  public final Provider<CheckoutUUIDPrefs> prefsProvider;

  public CheckoutUUIDHelper_Factory(Provider<CheckoutUUIDPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckoutUUIDHelper get() {
    // The prefs provider is asked on every call, so whether separate helpers share one prefs
    // object depends on that provider's scope.
    return new CheckoutUUIDHelper(prefsProvider.get());
  }
}

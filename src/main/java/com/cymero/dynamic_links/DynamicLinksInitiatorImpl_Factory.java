/*
 * Supplies DynamicLinksInitiatorImpl instances to Dagger from a deeplink handler, an API
 * availability services object and an Android Context. The providers are stored at construction,
 * and each get() reads all three to build a new initiator.
 */
package com.cymero.dynamic_links;

import android.content.Context;

import com.cymero.navigation.DeeplinkHandler;
import com.cymero.services.core.api_avaible.ApiAvailabilityServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicLinksInitiatorImpl_Factory implements Factory<DynamicLinksInitiatorImpl> {
  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<ApiAvailabilityServices> apiAvailabilityServicesProvider;

  public final Provider<Context> contextProvider;

  public DynamicLinksInitiatorImpl_Factory(Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ApiAvailabilityServices> apiAvailabilityServicesProvider,
      Provider<Context> contextProvider) {
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.apiAvailabilityServicesProvider = apiAvailabilityServicesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicLinksInitiatorImpl get() {
    // The argument order must match the initiator's constructor, and because the three types
    // differ, a mismatch is a compile error. Exceptions from any provider propagate out of get().
    return new DynamicLinksInitiatorImpl(deeplinkHandlerProvider.get(), apiAvailabilityServicesProvider.get(), contextProvider.get());
  }
}

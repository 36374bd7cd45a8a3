/*
 * Dagger factory for GetActionButtonStateInteractor that takes no dependencies; create hands back
 * one shared factory, while get builds a new interactor on every call.
 */
package com.cymero.modules.product.domain.store.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActionButtonStateInteractor_Factory implements Factory<GetActionButtonStateInteractor> {
  public static GetActionButtonStateInteractor_Factory create() {
    // The holder class is initialized on first access here, so the shared instance is made lazily
    // and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public GetActionButtonStateInteractor get() {
    // Sharing the factory does not share the interactor: each call constructs a new one.
    return new GetActionButtonStateInteractor();
  }

  public static final class InstanceHolder {
    public static final GetActionButtonStateInteractor_Factory INSTANCE = new GetActionButtonStateInteractor_Factory();
  }
}

/*
 * Dagger factory type registered for CartFinalizerInteractorImpl; it holds no providers or other
 * state, so nothing is passed in when the factory is created.
 */
package com.cymero.modules.cart.domain.interactors.cart_finalizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartFinalizerInteractorImpl_Factory implements Factory<CartFinalizerInteractorImpl> {
  @Override
  public CartFinalizerInteractorImpl get() {
    throw null;
  }
}

/*
 * A Dagger-annotated Factory whose get() produces no instance; throwing null raises a
 * NullPointerException every time it is called.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingEmailInitializer_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

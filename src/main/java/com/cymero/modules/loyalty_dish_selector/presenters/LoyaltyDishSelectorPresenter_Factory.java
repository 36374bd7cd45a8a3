/*
 * Declares the Dagger factory type for LoyaltyDishSelectorPresenter, carrying the same
 * generated-factory annotations and Factory contract as the other factories here.
 */
package com.cymero.modules.loyalty_dish_selector.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyDishSelectorPresenter_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

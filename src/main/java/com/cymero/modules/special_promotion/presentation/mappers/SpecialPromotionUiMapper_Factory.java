/*
 * Supplies new SpecialPromotionUiMapper instances to Dagger. The factory has no fields, so
 * create() returns one shared factory, while each get() constructs a separate mapper.
 */
package com.cymero.modules.special_promotion.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialPromotionUiMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new SpecialPromotionUiMapper();
  }

  public static SpecialPromotionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // This holder class makes INSTANCE get built once, lazily, when create() first touches it.
  public static final class InstanceHolder {
    public static final SpecialPromotionUiMapper_Factory INSTANCE = new SpecialPromotionUiMapper_Factory();
  }
}

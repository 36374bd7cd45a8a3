/*
 * Supplies new SpecialPromotionMapper instances to Dagger. The factory holds no state, so create()
 * hands out one shared factory, while each get() still builds a fresh mapper.
 */
package com.cymero.modules.special_promotion.data.mappers;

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
public final class SpecialPromotionMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new SpecialPromotionMapper();
  }

  public static SpecialPromotionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // INSTANCE is built when this holder class is first initialized, which the JVM does once, on
  // first use from create().
  public static final class InstanceHolder {
    public static final SpecialPromotionMapper_Factory INSTANCE = new SpecialPromotionMapper_Factory();
  }
}

/*
 * Dagger factory for MenuFilterConfig with no dependencies, shared as a single factory instance
 * through create().
 */
package com.cymero.modules.menu.domain.filters;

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
public final class MenuFilterConfig_Factory implements Factory<MenuFilterConfig> {
  @Override
  public MenuFilterConfig get() {
    return new MenuFilterConfig();
  }

  public static MenuFilterConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The JVM initializes this holder the first time create() reads INSTANCE, so the one factory is
  // built lazily. Its get() still returns a new config on every call.
  public static final class InstanceHolder {
    public static final MenuFilterConfig_Factory INSTANCE = new MenuFilterConfig_Factory();
  }
}

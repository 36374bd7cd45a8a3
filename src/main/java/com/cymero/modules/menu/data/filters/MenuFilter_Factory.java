/*
 * Supplies a MenuFilter built from one MenuFilterConfig. On each get, the config is requested from
 * its factory again.
 */
package com.cymero.modules.menu.data.filters;

import com.cymero.modules.menu.domain.filters.MenuFilterConfig;
import com.cymero.modules.menu.domain.filters.MenuFilterConfig_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuFilter_Factory implements Factory<MenuFilter> {
  public final Provider<MenuFilterConfig> menuFilterConfigProvider;

  /**
   * Accepts only the concrete MenuFilterConfig_Factory and stores it under the wider Provider
   * type.
   */
  public MenuFilter_Factory(MenuFilterConfig_Factory menuFilterConfigProvider) {
    this.menuFilterConfigProvider = menuFilterConfigProvider;
  }

  @Override
  public MenuFilter get() {
    return new MenuFilter(menuFilterConfigProvider.get());
  }
}

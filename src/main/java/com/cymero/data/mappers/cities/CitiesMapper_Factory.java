/*
 * Supplies CitiesMapper objects to Dagger with no dependencies. create() always returns the same
 * factory instance, while each get() or newCitiesMapper() call constructs a separate mapper.
 */
package com.cymero.data.mappers.cities;

import dagger.internal.Factory;

public final class CitiesMapper_Factory implements Factory<CitiesMapper> {
  private static final CitiesMapper_Factory INSTANCE = new CitiesMapper_Factory();

  @Override
  public CitiesMapper get() {
    return provideInstance();
  }

  public static CitiesMapper provideInstance() {
    return new CitiesMapper();
  }

  public static CitiesMapper_Factory create() {
    return INSTANCE;
  }

  public static CitiesMapper newCitiesMapper() {
    return new CitiesMapper();
  }
}

/*
 * Wraps a single cities repository provider so Dagger can build CityInteractor on demand. get()
 * goes through provideInstance, which fetches the repository and constructs a new interactor,
 * while newCityInteractor takes a repository that has already been obtained.
 */
package com.cymero.domain.interactors.city;

import com.cymero.domain.repositories.CitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityInteractor_Factory implements Factory<CityInteractor> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public CityInteractor_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public CityInteractor get() {
    return provideInstance(citiesRepositoryProvider);
  }

  /**
   * The repository is looked up on each get(), not when the factory is created, and each call
   * returns a new CityInteractor.
   */
  public static CityInteractor provideInstance(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new CityInteractor(citiesRepositoryProvider.get());
  }

  public static CityInteractor_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new CityInteractor_Factory(citiesRepositoryProvider);
  }

  public static CityInteractor newCityInteractor(CitiesRepository citiesRepository) {
    return new CityInteractor(citiesRepository);
  }
}

/*
 * Dagger factory for DishAvailabilityInteractor, built from an IcalHelper and a LocalTimeProvider.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.utils.IcalHelper;
import com.cymero.utils.IcalHelper_Factory;
import com.cymero.utils.date.LocalTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DishAvailabilityInteractor_Factory implements Factory<DishAvailabilityInteractor> {
  public final Provider<IcalHelper> icalHelperProvider;

  public final Provider<LocalTimeProvider> localTimeProvider;

  // The IcalHelper source is typed as IcalHelper_Factory and stored as a Provider<IcalHelper>. The
  // second argument is a raw, unchecked Provider, so its value is cast to LocalTimeProvider only
  // when get() uses it.
  public DishAvailabilityInteractor_Factory(IcalHelper_Factory icalHelperProvider,
      Provider localTimeProvider) {
    this.icalHelperProvider = icalHelperProvider;
    this.localTimeProvider = localTimeProvider;
  }

  @Override
  public DishAvailabilityInteractor get() {
    return new DishAvailabilityInteractor(icalHelperProvider.get(), localTimeProvider.get());
  }
}

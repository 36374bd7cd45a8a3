/*
 * Dagger factory that builds a new ProcessComboItemClickInteractor on every get call from a combo
 * validator and an analytics service, asking each provider once per call. The validator arrives as
 * the concrete ComboProductValidator_Factory and is stored under its Provider type, which Dagger's
 * Factory extends.
 */
package com.cymero.modules.product.domain.store.interactors;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.product.domain.validators.ComboProductValidator;
import com.cymero.modules.product.domain.validators.ComboProductValidator_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessComboItemClickInteractor_Factory implements Factory<ProcessComboItemClickInteractor> {
  public final Provider<ComboProductValidator> validatorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The validator factory must come first and the analytics provider second, matching the
   * interactor constructor's order.
   */
  public ProcessComboItemClickInteractor_Factory(
      ComboProductValidator_Factory validatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.validatorProvider = validatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ProcessComboItemClickInteractor get() {
    // Both dependencies are fetched at call time, so the analytics service can be shared across
    // interactors only if its provider is scoped.
    return new ProcessComboItemClickInteractor(validatorProvider.get(), analyticsServiceProvider.get());
  }
}

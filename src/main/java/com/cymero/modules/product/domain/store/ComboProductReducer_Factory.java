/*
 * Dagger factory that builds a new ComboProductReducer on every get call from four providers, for
 * the update, click-processing and action-button-state interactors and the combo validator. Three
 * of them are passed in as concrete generated factories, UpdateComboProductInteractor_Factory,
 * GetActionButtonStateInteractor_Factory and ComboProductValidator_Factory, and are stored under
 * their Provider type; only the click interactor comes through a general provider.
 */
package com.cymero.modules.product.domain.store;

import com.cymero.modules.product.domain.store.interactors.GetActionButtonStateInteractor;
import com.cymero.modules.product.domain.store.interactors.GetActionButtonStateInteractor_Factory;
import com.cymero.modules.product.domain.store.interactors.ProcessComboItemClickInteractor;
import com.cymero.modules.product.domain.store.interactors.UpdateComboProductInteractor;
import com.cymero.modules.product.domain.store.interactors.UpdateComboProductInteractor_Factory;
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
public final class ComboProductReducer_Factory implements Factory<ComboProductReducer> {
  public final Provider<UpdateComboProductInteractor> updateInteractorProvider;

  public final Provider<ProcessComboItemClickInteractor> processClickInteractorProvider;

  public final Provider<GetActionButtonStateInteractor> actionButtonStateInteractorProvider;

  public final Provider<ComboProductValidator> validatorProvider;

  /**
   * Concrete factory types are accepted for three parameters; they fit the Provider-typed fields
   * because Dagger's Factory extends javax.inject Provider.
   */
  public ComboProductReducer_Factory(
      UpdateComboProductInteractor_Factory updateInteractorProvider,
      Provider<ProcessComboItemClickInteractor> processClickInteractorProvider,
      GetActionButtonStateInteractor_Factory actionButtonStateInteractorProvider,
      ComboProductValidator_Factory validatorProvider) {
    this.updateInteractorProvider = updateInteractorProvider;
    this.processClickInteractorProvider = processClickInteractorProvider;
    this.actionButtonStateInteractorProvider = actionButtonStateInteractorProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ComboProductReducer get() {
    // Each provider is asked once per call in argument order, so the update and action-button
    // factories yield fresh interactors every time, since their get methods construct new objects.
    return new ComboProductReducer(updateInteractorProvider.get(), processClickInteractorProvider.get(), actionButtonStateInteractorProvider.get(), validatorProvider.get());
  }
}

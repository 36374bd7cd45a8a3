/*
 * Builds a LadderPriceFormatter on demand: each get() call asks the stored Context provider for a
 * Context and passes it to a new formatter, so this factory never keeps or reuses an instance.
 */
package com.cymero.modules.menu.presentation.formatter;

import android.content.Context;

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
    "rawtypes",
    "deprecation"
})
public final class LadderPriceFormatter_Factory implements Factory<LadderPriceFormatter> {
  public final Provider<Context> contextProvider;

  public LadderPriceFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LadderPriceFormatter get() {
    return new LadderPriceFormatter(contextProvider.get());
  }
}

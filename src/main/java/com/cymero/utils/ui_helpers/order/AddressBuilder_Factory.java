package com.cymero.utils.ui_helpers.order;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an AddressBuilder from the Context supplied by the provider; each get() call creates a new
 * builder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AddressBuilder_Factory implements Factory<AddressBuilder> {
  public final Provider<Context> contextProvider;

  public AddressBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressBuilder get() {
    return new AddressBuilder(contextProvider.get());
  }
}

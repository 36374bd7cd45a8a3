/*
 * Builds PhoneNumberKit objects that need an Android Context. get() delegates to provideInstance,
 * which reads the Context Provider once per call and constructs a new kit, so each get() returns a
 * separate object. create wraps a Provider, while newPhoneNumberKit skips Providers and takes a
 * Context directly.
 */
package com.cymero.modules.authorization.utils.phone_number_formatter.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberKit_Factory implements Factory<PhoneNumberKit> {
  private final Provider<Context> contextProvider;

  public PhoneNumberKit_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberKit get() {
    return provideInstance(contextProvider);
  }

  public static PhoneNumberKit provideInstance(Provider<Context> contextProvider) {
    return new PhoneNumberKit(contextProvider.get());
  }

  public static PhoneNumberKit_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberKit_Factory(contextProvider);
  }

  public static PhoneNumberKit newPhoneNumberKit(Context context) {
    return new PhoneNumberKit(context);
  }
}

/*
 * Supplies SessionTokenValidator instances, which need no dependencies; create() hands out one
 * shared stateless factory, while get(), provideInstance() and newSessionTokenValidator() each
 * construct a new validator.
 */
package com.cymero.modules.authorization.domain.validators;

import dagger.internal.Factory;

public final class SessionTokenValidator_Factory implements Factory<SessionTokenValidator> {
  private static final SessionTokenValidator_Factory INSTANCE = new SessionTokenValidator_Factory();

  @Override
  public SessionTokenValidator get() {
    return provideInstance();
  }

  public static SessionTokenValidator provideInstance() {
    return new SessionTokenValidator();
  }

  public static SessionTokenValidator_Factory create() {
    return INSTANCE;
  }

  public static SessionTokenValidator newSessionTokenValidator() {
    return new SessionTokenValidator();
  }
}

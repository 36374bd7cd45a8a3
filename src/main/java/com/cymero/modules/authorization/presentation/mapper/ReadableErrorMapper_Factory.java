/*
 * Provides ReadableErrorMapper objects, which take no constructor arguments, so create() reuses
 * one static factory instance; get() and the static builders each return a new mapper.
 */
package com.cymero.modules.authorization.presentation.mapper;

import dagger.internal.Factory;

public final class ReadableErrorMapper_Factory implements Factory<ReadableErrorMapper> {
  private static final ReadableErrorMapper_Factory INSTANCE = new ReadableErrorMapper_Factory();

  @Override
  public ReadableErrorMapper get() {
    return provideInstance();
  }

  public static ReadableErrorMapper provideInstance() {
    return new ReadableErrorMapper();
  }

  public static ReadableErrorMapper_Factory create() {
    return INSTANCE;
  }

  public static ReadableErrorMapper newReadableErrorMapper() {
    return new ReadableErrorMapper();
  }
}

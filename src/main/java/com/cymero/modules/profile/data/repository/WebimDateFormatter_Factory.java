/*
 * Dagger factory for WebimDateFormatter with no dependencies. create() returns one shared factory
 * held lazily in InstanceHolder, and get() builds a new formatter on each call.
 */
package com.cymero.modules.profile.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebimDateFormatter_Factory implements Factory<WebimDateFormatter> {
  public static WebimDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public WebimDateFormatter get() {
    return new WebimDateFormatter();
  }

  public static final class InstanceHolder {
    public static final WebimDateFormatter_Factory INSTANCE = new WebimDateFormatter_Factory();
  }
}

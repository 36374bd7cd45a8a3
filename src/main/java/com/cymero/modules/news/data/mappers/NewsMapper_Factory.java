/*
 * Supplies NewsMapper objects through Dagger: create() returns the one factory held by
 * InstanceHolder, and each get() on it builds a new mapper with no dependencies.
 */
package com.cymero.modules.news.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NewsMapper_Factory implements Factory<NewsMapper> {
  @Override
  public NewsMapper get() {
    return new NewsMapper();
  }

  public static NewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final NewsMapper_Factory INSTANCE = new NewsMapper_Factory();
  }
}

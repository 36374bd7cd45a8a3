/*
 * Supplies NewsMemoryStorage objects, using the single factory held by InstanceHolder and building
 * a new storage on every get() call.
 */
package com.cymero.modules.news.data.memory_storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NewsMemoryStorage_Factory implements Factory<NewsMemoryStorage> {
  @Override
  public NewsMemoryStorage get() {
    // Because each call returns a new object, two callers of get() hold separate storages.
    return new NewsMemoryStorage();
  }

  public static NewsMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final NewsMemoryStorage_Factory INSTANCE = new NewsMemoryStorage_Factory();
  }
}

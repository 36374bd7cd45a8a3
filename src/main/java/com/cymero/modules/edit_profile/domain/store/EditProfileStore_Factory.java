/*
 * Factory for EditProfileStore, which needs no dependencies: get() returns a new store each time,
 * while create() hands back one shared factory object held in InstanceHolder.
 */
package com.cymero.modules.edit_profile.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileStore_Factory implements Factory {
  @Override
  public final Object get() {
    return new EditProfileStore();
  }

  public static EditProfileStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final EditProfileStore_Factory INSTANCE = new EditProfileStore_Factory();
  }
}

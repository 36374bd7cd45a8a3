/*
 * Dagger members injector for MainApplication whose injectMembers never reads or changes the
 * instance it is given.
 */
package com.cymero;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  @Override
  public void injectMembers(MainApplication instance) {
    // No members to inject.
  }
}

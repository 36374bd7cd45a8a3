/*
 * Member injector for AppUpdateModalFragment whose injectMembers does nothing, leaving the
 * fragment's fields unchanged.
 */
package com.cymero.modules.app_update.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateModalFragment_MembersInjector implements MembersInjector<AppUpdateModalFragment> {
  @Override
  public void injectMembers(AppUpdateModalFragment instance) {
  }
}

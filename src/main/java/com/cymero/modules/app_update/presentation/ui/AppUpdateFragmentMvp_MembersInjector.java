/*
 * Member injector for AppUpdateFragmentMvp whose injectMembers does nothing, so the fragment's
 * fields are left as they were.
 */
package com.cymero.modules.app_update.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateFragmentMvp_MembersInjector implements MembersInjector<AppUpdateFragmentMvp> {
  @Override
  public void injectMembers(AppUpdateFragmentMvp instance) {
  }
}

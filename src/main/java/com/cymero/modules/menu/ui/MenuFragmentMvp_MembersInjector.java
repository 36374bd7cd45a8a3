/*
 * Satisfies the MembersInjector contract for MenuFragmentMvp while setting no members on the
 * instance it receives.
 */
package com.cymero.modules.menu.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentMvp_MembersInjector implements MembersInjector<MenuFragmentMvp> {

  @Override
  public void injectMembers(MenuFragmentMvp instance) {
  }
}

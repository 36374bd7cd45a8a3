package com.cymero.modules.profile.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The injector has no providers and no state, so injecting a ProfileFragmentMvp sets no fields
 * through it.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileFragmentMvp_MembersInjector implements MembersInjector<ProfileFragmentMvp> {
  public ProfileFragmentMvp_MembersInjector() {
  }

  // The presenter is bound through Moxy's binder; the fragment has no injected fields.
  @Override
  public void injectMembers(ProfileFragmentMvp instance) {
  }
}

package com.cymero.modules.promotions.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The fragment declares no injected members, so this injector does nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class PromotionsFragmentMvp_MembersInjector implements MembersInjector<PromotionsFragmentMvp> {
  // Nothing to inject.
  @Override
  public void injectMembers(PromotionsFragmentMvp instance) {
  }
}

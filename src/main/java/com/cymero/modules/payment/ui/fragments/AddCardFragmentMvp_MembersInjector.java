/*
 * Dagger members injector for the add-card fragment whose injectMembers body is empty, so calling
 * it assigns no fields on the instance.
 */
package com.cymero.modules.payment.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddCardFragmentMvp_MembersInjector implements MembersInjector<AddCardFragmentMvp> {
  @Override
  public void injectMembers(AddCardFragmentMvp instance) {
  }
}

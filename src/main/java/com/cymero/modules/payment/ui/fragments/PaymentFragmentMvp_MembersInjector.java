/*
 * Dagger members injector for the payment fragment whose injectMembers body is empty, so injecting
 * an instance changes none of its fields.
 */
package com.cymero.modules.payment.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentFragmentMvp_MembersInjector implements MembersInjector<PaymentFragmentMvp> {
  @Override
  public void injectMembers(PaymentFragmentMvp instance) {
  }
}

/*
 * Dagger MembersInjector for OrderHistoryFragmentMvp that holds no providers. injectMembers has an
 * empty body, so calling it leaves the fragment instance unchanged.
 */
package com.cymero.modules.order_history.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryFragmentMvp_MembersInjector implements MembersInjector<OrderHistoryFragmentMvp> {
  public OrderHistoryFragmentMvp_MembersInjector() {
  }

  @Override
  public void injectMembers(OrderHistoryFragmentMvp instance) {
  }
}

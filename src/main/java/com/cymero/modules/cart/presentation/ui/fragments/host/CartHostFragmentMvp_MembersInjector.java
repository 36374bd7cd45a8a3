/*
 * Dagger members injector for CartHostFragmentMvp. Its injectMembers body is empty, so calling it
 * leaves every field of the host fragment unchanged.
 */
package com.cymero.modules.cart.presentation.ui.fragments.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartHostFragmentMvp_MembersInjector implements MembersInjector<CartHostFragmentMvp> {
  @Override
  public void injectMembers(CartHostFragmentMvp instance) {
  }
}

/*
 * Dagger members injector for CartFragmentMvp. Its injectMembers writes nothing, so an injected
 * fragment's fields stay exactly as they were before the call.
 */
package com.cymero.modules.cart.presentation.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartFragmentMvp_MembersInjector implements MembersInjector<CartFragmentMvp> {
  @Override
  public void injectMembers(CartFragmentMvp instance) {
  }
}

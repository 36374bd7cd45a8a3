/*
 * Fills in an existing EnterPhoneFragment's dependencies through its setters rather than its
 * constructor. injectMembers asks each stored Provider for a value and passes it to a static
 * helper that calls the matching setter, so the phone number kit is set before the router. The
 * static helpers also let code that already holds a value inject it without a Provider.
 */
package com.cymero.modules.authorization.presentation.ui.fragments;

import com.cymero.modules.authorization.utils.phone_number_formatter.core.PhoneNumberKit;
import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneFragment_MembersInjector implements MembersInjector<EnterPhoneFragment> {
  private final Provider<PhoneNumberKit> phoneNumberKitProvider;

  private final Provider<KfcRouter> routerProvider;

  public EnterPhoneFragment_MembersInjector(Provider<PhoneNumberKit> phoneNumberKitProvider,
      Provider<KfcRouter> routerProvider) {
    this.phoneNumberKitProvider = phoneNumberKitProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EnterPhoneFragment> create(
      Provider<PhoneNumberKit> phoneNumberKitProvider, Provider<KfcRouter> routerProvider) {
    return new EnterPhoneFragment_MembersInjector(phoneNumberKitProvider, routerProvider);
  }

  @Override
  public void injectMembers(EnterPhoneFragment instance) {
    // get() runs on every injectMembers call, so whether two fragments share one PhoneNumberKit
    // depends on how that Provider was bound, not on this class.
    injectSetPhoneNumberKit(instance, phoneNumberKitProvider.get());
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetPhoneNumberKit(EnterPhoneFragment instance,
      PhoneNumberKit phoneNumberKit) {
    instance.setPhoneNumberKit(phoneNumberKit);
  }

  public static void injectSetRouter(EnterPhoneFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}

package com.cymero.navigation.bottom_navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for CustomNavigationView with no injected members declared here.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomNavigationView_MembersInjector implements MembersInjector<CustomNavigationView> {

}

package com.cymero.modules.support.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SupportFragmentMvp; it declares no injected members of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class SupportFragmentMvp_MembersInjector implements MembersInjector<SupportFragmentMvp> {

}

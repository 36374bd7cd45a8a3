package com.cymero.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for NotificationPermissionFragmentMvp with no members declared here.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionFragmentMvp_MembersInjector implements MembersInjector<NotificationPermissionFragmentMvp> {

}

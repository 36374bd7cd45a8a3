package com.cymero.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for GoogleFirebaseMessagingService with no injected members declared
 * here.
 */
@QualifierMetadata
@DaggerGenerated
public final class GoogleFirebaseMessagingService_MembersInjector implements MembersInjector<GoogleFirebaseMessagingService> {

}

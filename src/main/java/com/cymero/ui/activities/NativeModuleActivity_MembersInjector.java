package com.cymero.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for NativeModuleActivity with no members declared here.
 */
@QualifierMetadata
@DaggerGenerated
public final class NativeModuleActivity_MembersInjector implements MembersInjector<NativeModuleActivity> {

}

/*
 * Supplies a SupportFragmentMvp with its hotline support dialog builder. The injector keeps one
 * provider, and each injectMembers call asks it for a builder and writes the result straight into
 * the fragment's field.
 */
package com.cymero.modules.support.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.cymero.utils.ui_helpers.support.HotlineSupportDialogBuilder;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragmentMvp_MembersInjector implements MembersInjector<SupportFragmentMvp> {
  private final Provider<HotlineSupportDialogBuilder> hotlineDialogBuilderProvider;

  public SupportFragmentMvp_MembersInjector(
      Provider<HotlineSupportDialogBuilder> hotlineDialogBuilderProvider) {
    this.hotlineDialogBuilderProvider = hotlineDialogBuilderProvider;
  }

  public static MembersInjector<SupportFragmentMvp> create(
      Provider<HotlineSupportDialogBuilder> hotlineDialogBuilderProvider) {
    return new SupportFragmentMvp_MembersInjector(hotlineDialogBuilderProvider);
  }

  @Override
  public void injectMembers(SupportFragmentMvp instance) {
    // The provider is asked again on every call, so injecting the same fragment twice may store a
    // different builder, depending on how the binding is scoped.
    injectHotlineDialogBuilder(instance, hotlineDialogBuilderProvider.get());
  }

  public static void injectHotlineDialogBuilder(SupportFragmentMvp instance,
      HotlineSupportDialogBuilder hotlineDialogBuilder) {
    instance.hotlineDialogBuilder = hotlineDialogBuilder;
  }
}

/*
 * Dagger members injector for the permission-denied dialog fragment; its injectMembers body is
 * empty, so no fields are set on the instance.
 */
package com.cymero.modules.permission_denied_dialog.ui.dialog_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PermissionDeniedDialogFragment_MembersInjector implements MembersInjector<PermissionDeniedDialogFragment> {
  @Override
  public void injectMembers(PermissionDeniedDialogFragment instance) {
  }
}

package com.cymero.modules.long_distance_dialog.presentation.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LongDistanceBottomSheetPresenter_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

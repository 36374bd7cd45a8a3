/*
 * Dagger factory for GooglePayService that takes no dependencies and, in get, builds a new
 * instance with the no-argument constructor.
 */
package com.cymero.modules.payment.utils.platform_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePayService_Factory implements Factory<GooglePayService> {
  @Override
  public GooglePayService get() {
    // No instance is kept here, so two get calls return two distinct service objects.
    return new GooglePayService();
  }

  public static final class InstanceHolder {
    static {
      new GooglePayService_Factory();
    }
  }
}

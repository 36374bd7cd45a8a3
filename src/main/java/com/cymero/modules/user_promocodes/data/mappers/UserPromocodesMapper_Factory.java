/*
 * Supplies UserPromocodesMapper instances to Dagger: get, provideInstance and
 * newUserPromocodesMapper each build a new mapper per call, while create always returns one shared
 * factory.
 */
package com.cymero.modules.user_promocodes.data.mappers;

import dagger.internal.Factory;

public final class UserPromocodesMapper_Factory implements Factory<UserPromocodesMapper> {
  @Override
  public UserPromocodesMapper get() {
    return provideInstance();
  }

  public static UserPromocodesMapper provideInstance() {
    return new UserPromocodesMapper();
  }

  public static UserPromocodesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPromocodesMapper newUserPromocodesMapper() {
    return new UserPromocodesMapper();
  }

  /**
   * The holder class is loaded only on the first call to create, so the single factory is built
   * lazily and thread-safely by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final UserPromocodesMapper_Factory INSTANCE = new UserPromocodesMapper_Factory();
  }
}

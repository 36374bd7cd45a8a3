/*
 * Dagger-generated Factory for the cart initializer implementation, declaring no provider fields
 * and no constructor.
 */
package com.cymero.data.utils.cart_initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartInitializerImpl_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}

/*
 * Supplies a list of two VibrationImpact implementations, both built with the same Context from
 * the provider.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.data.utils.vibration.VibrationImpact
import com.cymero.data.utils.vibration.VibrationImpactApi29Impl
import com.cymero.data.utils.vibration.VibrationImpactApi31Impl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideVibrationImpactListFactory(
  val `context`: Provider<Context>
) : Factory<Any> {
  public override fun `get`(): Any {
    val appContext = `context`.get()
    // listOf keeps this order, so anything walking the list meets the Api31 implementation before
    // the Api29 one.
    val list = listOf<VibrationImpact>(
      VibrationImpactApi31Impl(appContext),
      VibrationImpactApi29Impl(appContext)
    )
    // Throws a NullPointerException on a null value, which is the check Dagger applies to provided
    // results.
    Preconditions.checkNotNullFromProvides(list)
    return list
  }
}

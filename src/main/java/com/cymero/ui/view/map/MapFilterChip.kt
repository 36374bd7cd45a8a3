/*
 * A Material chip that carries an optional FeatureTypeEnum, which stays null until setFilterType
 * is called.
 */
package com.cymero.ui.view.map

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.cymero.model.FeatureTypeEnum

class MapFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : Chip(context, attrs, 0) {

    private var filterType: FeatureTypeEnum? = null

    fun getFilterType(): FeatureTypeEnum? = filterType

    fun setFilterType(featureTypeEnum: FeatureTypeEnum) {
        filterType = featureTypeEnum
    }
}

package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.google.gson.Gson

private const val CLICK_AND_COLLECT_DATA_KEY = "click_and_collect_data"

/**
 * The store chosen for pickup, kept as JSON in the selected-service preferences; null when none
 * was saved.
 */
var SelectedDeliveryServiceSharedPref.clickAndCollectData: SelectedDeliveryServiceSharedPref.ClickAndCollectData?
    get() = getString(CLICK_AND_COLLECT_DATA_KEY).takeIf { it.isNotBlank() }
        ?.let { Gson().fromJson(it, SelectedDeliveryServiceSharedPref.ClickAndCollectData::class.java) }
    set(value) = putStringCommit(CLICK_AND_COLLECT_DATA_KEY, value?.let { Gson().toJson(it) })

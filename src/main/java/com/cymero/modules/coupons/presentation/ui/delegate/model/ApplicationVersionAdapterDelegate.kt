/*
 * Provides a list-adapter delegate that inflates a single row showing the app version for
 * ApplicationVersionDelegateModel items.
 */
package com.cymero.modules.coupons.presentation.ui.delegate.model

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.R
import com.cymero.databinding.ItemAppVersionBinding
import com.cymero.presentation.core.delegate.model.BaseDelegateModel

fun applicationVersionAdapterDelegate(): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<ApplicationVersionDelegateModel, BaseDelegateModel, ItemAppVersionBinding>(
        { layoutInflater, root -> ItemAppVersionBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // The version name and number are fixed literals fed into the coupons_version format
            // string, not read at runtime.
            binding.tvAppVersion.text = getString(R.string.coupons_version, "7.9.2", 17698)
        }
    }

}

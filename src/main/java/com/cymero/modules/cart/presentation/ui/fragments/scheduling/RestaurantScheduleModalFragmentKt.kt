/*
 * Key under which the schedule modal reads its StoreModel argument.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

const val ARG_STORE_MODEL = "ARG_STORE_MODEL"

package com.cymero.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A new instance of the page's class with a copy of its arguments, for pagers that must not hand
 * out the same fragment instance twice.
 */
fun freshCopy(page: Fragment): Fragment =
    page.javaClass.getDeclaredConstructor().newInstance().apply {
        arguments = page.arguments?.let { Bundle(it) }
    }

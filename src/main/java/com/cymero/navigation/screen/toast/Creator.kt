/*
 * Single-method functional interface that builds a Toast from a FragmentActivity.
 */
package com.cymero.navigation.screen.toast

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

fun interface Creator {
    fun create(activity: FragmentActivity): Toast
}

package com.cymero.ui.fragments

/**
 * Empty interface with no members.
 */
interface FragmentFactory {
}

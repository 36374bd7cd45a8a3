/*
 * Empty singleton object with no members, so it holds no state.
 */
package com.cymero.moEngage

object MoEngageHelper

/*
 * Empty singleton object that declares no members, constants or behaviour.
 */
package com.cymero.webim.common

object Constants {
}

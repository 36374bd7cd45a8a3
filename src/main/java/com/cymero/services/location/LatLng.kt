/*
 * Plain coordinate pair; without a data modifier, equality is by reference.
 */
package com.cymero.services.location

class LatLng(val latitude: Double, val longitude: Double)

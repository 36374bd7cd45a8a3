/*
 * Orders StoreWithDistance entries by ascending distance via compareValues, so the nearest store
 * sorts first.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.map.StoreWithDistance
import java.util.Comparator

class NearbyStoreDistanceComparator : Comparator<StoreWithDistance> {

    override fun compare(a: StoreWithDistance, b: StoreWithDistance) = compareValues(a.distance, b.distance)
}

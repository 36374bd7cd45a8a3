/*
 * Orders elements by ascending distance, casting each element to StoreWithDistance whatever T is
 * declared as.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.map.StoreWithDistance

internal class DistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as StoreWithDistance).distance, (o2 as StoreWithDistance).distance)
}

/*
 * Picks map images for the Yandex MapKit screens: marker icons for store states and cluster badges
 * by member count. It also builds a bounding box around two points. Cluster counts of ten or more
 * map to three fixed badges, and lower counts map to named drawables looked up in a table.
 */
package com.cymero.utils.map

import android.content.Context
import com.cymero.model.map.PlacemarkStatus
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import ru.cymero.kfc_delivery.R

object MapHelper {

    fun createClusterImage(context: Context, cluster: Int): ImageProvider {
        // The checks run from largest down: 150 gives cluster100gt, 100 gives cluster50gt, 50 and
        // 10 give cluster10gt, and 7 looks up cluster7.
        val drawableId = when {
            cluster > 100 -> R.drawable.cluster100gt
            cluster > 50 -> R.drawable.cluster50gt
            cluster >= 10 -> R.drawable.cluster10gt
            else -> {
                val resourceName = "cluster$cluster"
                // The table holds only 2 to 9, so a count of 1, 0 or below throws.
                clusterResources[resourceName]
                    ?: throw Exception("Can't find cluster resources for $resourceName")
            }
        }

        return ImageProvider.fromResource(context, drawableId)
    }

    /** The store marker for its state on the old map screen: chosen, open or closed. */
    fun getPlacemarkImage(storeWorkStatus: com.cymero.domain.models.checkout.stores.StoreWorkStatus, context: Context): ImageProvider =
        ImageProvider.fromResource(context, when (storeWorkStatus) {
            // The when covers every StoreWorkStatus value, so adding a status will not compile
            // until it gets a marker.
            com.cymero.domain.models.checkout.stores.StoreWorkStatus.CHOSEN -> R.drawable.kfc_open_active_marker
            com.cymero.domain.models.checkout.stores.StoreWorkStatus.AVAILABLE -> R.drawable.kfc_open_default_marker
            com.cymero.domain.models.checkout.stores.StoreWorkStatus.CLOSE -> R.drawable.kfc_closed_default_marker
        })

    private val clusterResources = mapOf(
        "cluster2" to R.drawable.cluster2,
        "cluster3" to R.drawable.cluster3,
        "cluster4" to R.drawable.cluster4,
        "cluster5" to R.drawable.cluster5,
        "cluster6" to R.drawable.cluster6,
        "cluster7" to R.drawable.cluster7,
        "cluster8" to R.drawable.cluster8,
        "cluster9" to R.drawable.cluster9,
    )

    /** The box that holds both points, south-west to north-east. */
    fun getBoundingBox(storeLatLng: LatLng, userLatLng: LatLng): BoundingBox = BoundingBox(
        Point(minOf(storeLatLng.latitude, userLatLng.latitude), minOf(storeLatLng.longitude, userLatLng.longitude)),
        Point(maxOf(storeLatLng.latitude, userLatLng.latitude), maxOf(storeLatLng.longitude, userLatLng.longitude)),
    )

    /**
     * Groups the brand, status, enabled flag and format as one value, with data-class equality
     * over all four.
     */
    data class PlacemarkImageInfo(
        val brand: String,
        val placemarkStatus: PlacemarkStatus,
        val enabled: Boolean,
        val format: String
    )
}

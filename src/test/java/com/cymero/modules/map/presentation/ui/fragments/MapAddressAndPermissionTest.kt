/*
 * Runs the map screen inside MapScreenHarness, which launches the app and opens the map in a
 * chosen mode, and drives its child fragments through their bindings. The address tests type into
 * the delivery entry's street field, wait for an exact suggestion count and pick an item. The
 * permission tests tap the location button and pass the activity the result the system would send.
 * They then idle the main looper so the map reacts before the assertions run.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.cymero.modules.map.presentation.ui.fragments.MapScreenHarness.Companion.clickItem
import com.cymero.modules.map.presentation.ui.fragments.location_permissions.LocationPermissionModalFragment
import com.cymero.testing.SignedInApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The map screen's delivery address entry (suggestions as one types, the backend's zone check) and its
// location permission request, answered as the system answers it.
@RunWith(RobolectricTestRunner::class)
class MapAddressAndPermissionTest {
    /**
     * Each test gets a new harness, which stop closes.
     */
    private val app = MapScreenHarness()

    @After
    fun stop() = app.close()

    /** Types [text], waits for the suggestions and takes the first; answers the address entry screen. */
    private fun enterAddress(text: String, suggestions: Int): EnterDeliveryAddressFragmentMvp {
        val map = app.launch().openMap(MapFragmentMvp.InitialMode.DELIVERY)
        // In delivery mode the entry screen sits under this tag in the map's child fragments; the
        // cast throws if it is absent.
        val entry = map.childFragmentManager.findFragmentByTag("EnterDeliveryAddressFragment") as EnterDeliveryAddressFragmentMvp
        entry.binding!!.streetInputLayout.streetInput.setText(text)
        val list = entry.binding!!.predictionsList.deliveryStreetsList
        // The count must match exactly, so a partial list seen mid-search does not end the wait.
        waitFor("the suggestions for $text") { list.adapter?.itemCount == suggestions }
        clickItem(list, 0)
        return entry
    }

    @Test
    fun anAddressInsideADeliveryZoneIsTaken() {
        val entry = enterAddress("Tverskaya", 2)
        waitFor("the address details") { entry.binding!!.address.root.visibility == View.VISIBLE }
        // Picking the suggestion writes the full address into the street field.
        assertEquals("Tverskaya street, 7", entry.binding!!.streetInputLayout.streetInput.text.toString())
        // Either an empty message or a hidden one counts as the address being accepted.
        assertTrue(entry.binding!!.deliveryMessageTextView.text.isNullOrEmpty() ||
            entry.binding!!.deliveryMessageTextView.visibility != View.VISIBLE)
    }

    @Test
    fun anAddressOutsideEveryZoneIsRefused() {
        val entry = enterAddress("Nevsky", 2)
        waitFor("the refusal") { entry.binding!!.deliveryMessageTextView.visibility == View.VISIBLE }
        // The refusal reads as the no-delivery title from the entry's resources.
        assertEquals(entry.getText(R.string.enter_delivery_no_delivery_title).toString(),
            entry.binding!!.deliveryMessageTextView.text.toString())
    }

    /** Taps the location button and answers the permission request the map makes. */
    private fun answerLocationRequest(granted: Boolean): MapFragmentMvp {
        val map = app.launch().openMap(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT)
        map.binding!!.flLocationBtnContainer.performClick()
        // Robolectric keeps the activity's last permission request; its code and permissions are
        // sent back unchanged below, so the result matches that request.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Granting at the application too, so any later permission check agrees with the result
        // sent.
        if (granted) shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Runs what the result posted on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return map
    }

    @Test
    fun aRefusedPermissionOpensTheLocationPermissionModal() {
        val map = answerLocationRequest(granted = false)
        assertTrue(map.childFragmentManager.findFragmentByTag("LocationPermissionModalFragment") is LocationPermissionModalFragment)
        // While the modal is shown, the overlay takes clicks.
        assertTrue(map.binding!!.flOverlap.isClickable)
    }

    @Test
    fun aGivenPermissionUsesTheLocation() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Turns on the GPS provider before the permission is granted.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val map = answerLocationRequest(granted = true)
        assertNull(map.childFragmentManager.findFragmentByTag("LocationPermissionModalFragment"))
        // Granted: no modal is added and the overlay does not take clicks.
        assertFalse(map.binding!!.flOverlap.isClickable)
    }

    @Test
    fun deletingACharacterOfTheStreetSearchesTheRestAgain() {
        val map = app.launch().openMap(MapFragmentMvp.InitialMode.DELIVERY)
        val entry = map.childFragmentManager.findFragmentByTag("EnterDeliveryAddressFragment") as EnterDeliveryAddressFragmentMvp
        val street = entry.binding!!.streetInputLayout.streetInput
        val list = entry.binding!!.predictionsList
        street.setText("Tverskaya 7")
        // The full text with its house number gives one suggestion.
        waitFor("the suggestion for Tverskaya 7") { list.deliveryStreetsList.adapter?.itemCount == 1 }
        // The house number is taken back with one backspace.
        street.text!!.delete(street.length() - 1, street.length())
        // After the backspace the field holds Tverskaya with a trailing space; it must search
        // again and show both results with the list visible.
        waitFor("both Tverskaya suggestions") { list.deliveryStreetsList.adapter?.itemCount == 2 && list.root.visibility == View.VISIBLE }
    }
}

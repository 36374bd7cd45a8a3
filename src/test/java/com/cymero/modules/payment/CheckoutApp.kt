package com.cymero.modules.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymero.databinding.CheckoutPaymentItemLayoutBinding
import com.cymero.databinding.CheckoutPaymentLayoutBinding
import com.cymero.di.Injector
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.CartScreenApp
import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentMethodFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.scheduling.SelectTimeFragmentMvp
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.map.presentation.ui.fragments.EnterDeliveryAddressFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.MapScreenHarness
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The program from its start (CartScreenApp: MainApplication, then NativeModuleActivity with the backend stand-in on a
// free port) driven as a shopper does it: taps on the menu's cards, the bottom tabs, the cart's sheets and buttons,
// the sign-in sheet and the bank's card page (whose browser part, which Robolectric's web view does not run, is done
// here with a plain HTTP client).
class CheckoutApp(phone: String? = null) : AutoCloseable {
    private val cart: CartScreenApp
    val app get() = cart.app
    val state get() = cart.app.server.state

    init {
        Injector.mapScreenComponent = null // a fresh process holds no map graph from an earlier test
        cart = CartScreenApp(phone)
    }

    fun <F : Fragment> find(type: Class<F>, fm: FragmentManager = app.activity.supportFragmentManager): F? =
        fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f) && f.view != null) type.cast(f) else find(type, f.childFragmentManager) }

    inline fun <reified F : Fragment> find(): F? = find(F::class.java)

    /** The texts a view shows (its own and its shown children's). */
    fun texts(view: View?): List<String> = if (view?.isShown == true) allTexts(view) else emptyList()

    /** The texts of a view that is not in the window (a toast's), or of a shown one. */
    fun allTexts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.flatMap { allTexts(it) }
        else -> emptyList()
    }

    /** The main looper runs until the condition holds; the app's work runs on Rx threads and is posted back. */
    fun waitFor(what: String, seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "Timed out waiting for $what; screens ${screens(app.activity.supportFragmentManager)}, toast " +
                    "${ShadowToast.getLatestToast()?.view?.let { allTexts(it) }}, orders ${synchronized(state) { state.orders.values.toString() }}"
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun screens(fm: FragmentManager): List<String> =
        fm.fragments.map { it.javaClass.simpleName + screens(it.childFragmentManager).let { c -> if (c.isEmpty()) "" else "$c" } }

    fun backendCart(): JsonObject = cart.backendCart()

    /** Taps a product's price on the menu's list, adds its first modifier on its card and puts it into the cart. */
    fun addFromMenu(title: String) {
        tapOnMenu(title)
        waitFor("the product card") { (find<SimpleProductFragmentMvp>()?.binding?.rvModificators?.childCount ?: 0) > 0 }
        val card = find<SimpleProductFragmentMvp>()!!.binding!!
        card.rvModificators.getChildAt(0)!!.findViewById<View>(R.id.background_empty_add_item)!!.performClick()
        card.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()
        waitFor("the card to close") { find<SimpleProductFragmentMvp>() == null }
    }

    /** Taps a product's price on the menu's list, which opens its card. */
    fun tapOnMenu(title: String) {
        waitFor("$title on the menu") { menuRow(title) != null }
        menuRow(title)!!.findViewById<View>(R.id.cv_price_container)!!.performClick()
    }

    private fun menuRow(title: String): View? {
        val list = find<MenuFragmentMvp>()?.binding?.rvMenuRecycler ?: return null
        if ((list.adapter?.itemCount ?: 0) == 0) return null
        // laid out as the screen would be
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) }
    }

    /** Opens the cart from its bottom tab. */
    fun openCart(): CartFragmentMvp {
        app.activity.findViewById<View>(R.id.navCart)!!.performClick()
        waitFor("the cart's lines") { cart.lines().isNotEmpty() }
        return cart.cartScreen()!!
    }

    /** Signs in on the sign-in sheet that the cart's pay button opened; gives the session's access token. */
    fun signInOnTheSheet(phone: String): String {
        waitFor("the sign-in sheet") { app.activity.supportFragmentManager.findFragmentByTag("AuthWebViewFragment")?.view != null }
        val webView = app.activity.supportFragmentManager.findFragmentByTag("AuthWebViewFragment")!!.requireView().findViewById<WebView>(R.id.web_view)!!
        val callback = app.server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=" + android.net.Uri.encode(phone)
        OkHttpClient().newCall(Request.Builder().url(callback).build()).execute().use { response ->
            response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(callback, it) }
        }
        shadowOf(webView).webViewClient.onPageFinished(webView, callback)
        waitFor("the sign-in sheet to close") { app.activity.supportFragmentManager.findFragmentByTag("AuthWebViewFragment") == null }
        return (app.component.authManagerProvider.get() as AuthManager).getAccessToken()
    }

    /** The cart's restaurant line opens the map; the restaurant's placemark is tapped and chosen. */
    fun chooseRestaurant(screen: CartFragmentMvp, storeId: String) {
        screen.binding!!.pickupLayout.llPickupAddressContainer.performClick()
        pickOnTheMap(storeId)
    }

    /** On the map that opens, the restaurant's placemark is tapped and chosen. */
    fun pickOnTheMap(storeId: String) {
        waitFor("the restaurants on the map") { find<MapFragmentMvp>()?.clusterCollection?.placemarks.orEmpty().size >= 2 }
        val map = find<MapFragmentMvp>()!!
        val placemark = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == storeId }
        placemark.tap(placemark.geometry)
        waitFor("the choose button") { map.presenter.mapStore.stateSubject.value?.data?.selectedStore?.storeId == storeId && map.binding!!.btnSelectRestaurant.isEnabled }
        map.binding!!.btnSelectRestaurant.performClick()
        waitFor("the cart picked up at $storeId") { find<MapFragmentMvp>() == null && backendCart().get("storeId").asString == storeId }
    }

    /** The cart's restaurant line opens the map; on its Delivery tab an address typed and taken from the suggestions is selected. */
    fun chooseDeliveryAddress(screen: CartFragmentMvp, typed: String) {
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS) // the sheets' animations run
        screen.binding!!.pickupLayout.llPickupAddressContainer.performClick()
        waitFor("the map") { find<MapFragmentMvp>()?.binding != null }
        val map = find<MapFragmentMvp>()!!
        val tab = map.binding!!.mapSegmentView.findViewById<View>(R.id.tv_delivery)!!
        tab.performClick()
        waitFor("the map in delivery") { frame(); map.presenter.deliveryType == DeliveryTypeEnum.DELIVERY_TYPE && tab.isEnabled }
        val entry = map.childFragmentManager.findFragmentByTag("EnterDeliveryAddressFragment") as EnterDeliveryAddressFragmentMvp
        entry.binding!!.streetInputLayout.streetInput.requestFocus()
        entry.binding!!.streetInputLayout.streetInput.setText(typed)
        val suggestions = entry.binding!!.predictionsList.deliveryStreetsList
        waitFor("the suggestions for $typed") { frame(); (suggestions.adapter?.itemCount ?: 0) > 0 }
        MapScreenHarness.clickItem(suggestions, 0)
        waitFor("the address details") { frame(); entry.binding!!.address.root.visibility == View.VISIBLE }
        map.binding!!.btnSelectAddress.performClick()
        waitFor("the cart delivered to $typed") { frame(); find<MapFragmentMvp>() == null && backendCart().get("deliveryType")?.asString == "Delivery" }
    }

    /** The cart's time sheet: its list settles on the second slot (as its snap listener reports it), which is set. */
    fun chooseTime(screen: CartFragmentMvp) {
        (screen.binding!!.pickupLayout.changePickupTime.takeIf { it.isShown } ?: screen.binding!!.deliveryLayout.changeDeliveryTime).performClick()
        waitFor("the restaurant's times") { find<SelectTimeFragmentMvp>()?.timeSelectAdapter?.timeIntervals.orEmpty().size > 1 }
        val times = find<SelectTimeFragmentMvp>()!!
        times.presenter.setSelectedInterval(times.timeSelectAdapter.timeIntervals[1])
        waitFor("the time button") { times.binding?.setTimeButton?.isEnabled == true }
        times.binding!!.setTimeButton.performClick()
        waitFor("the time at the backend and the sheet closed") { find<SelectTimeFragmentMvp>() == null && backendCart().has("deliveryTime") }
    }

    /** The cart's payment sheet: the method shown with this name is picked. */
    fun choosePayment(screen: CartFragmentMvp, methodId: String, shown: String) {
        screen.binding!!.paymentLayout.performClick()
        waitFor("the payment options") { find<PaymentMethodFragmentMvp>()?.view?.findViewWithTag<View>(methodId) != null }
        val sheet = CheckoutPaymentLayoutBinding.bind(find<PaymentMethodFragmentMvp>()!!.requireView())
        val rows = (0 until sheet.paymentListContainer.childCount).map { CheckoutPaymentItemLayoutBinding.bind(sheet.paymentListContainer.getChildAt(it)) }
        rows.first { it.paymentType.text.toString() == shown }.contentLayout.performClick()
        sheet.completeButton.performClick()
        // The app may have chosen this method at the backend itself (its default after sign-in): the sheet closes once
        // the app holds the choice, and only then does Pay see it (the sheet covers Pay until then).
        waitFor("the payment method at the backend and the sheet closed") {
            find<PaymentMethodFragmentMvp>() == null && backendCart().getAsJsonObject("payment")?.get("methodId")?.asString == methodId
        }
    }

    /** The payment screen's web view shows the bank's card page; its redirect goes back to the web view, as a browser's. */
    fun goThroughTheCardPage() {
        var webView: WebView? = null
        waitFor("the bank's card page") {
            webView = find<PaymentFragmentMvp>()?.view?.findViewById(R.id.web_view)
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val page = shadowOf(webView!!).lastLoadedUrl
        val next = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location") }
        shadowOf(webView!!).webViewClient.shouldOverrideUrlLoading(webView, next)
    }

    override fun close() = cart.close()
}

package com.cymero.modules.menu.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymero.model.Currency
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.ProductUi
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.long_distance_dialog.presentation.ui.LongDistanceBottomSheetDialog
import com.cymero.modules.menu.presentation.presenters.MenuPresenterCheckDistanceToStoreSuccess
import com.cymero.modules.product.presentation.ui.simple_product.SimpleProductFragmentMvp
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R
import java.time.Duration

// The menu as the program opens it (the router's menu screen in NativeModuleActivity): the screen lists the default
// restaurant's served categories (tabs and list headers) and, under each, its products with their titles and prices.
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun theMenuListsTheServedCategoriesAndTheirProducts() {
        val screen = app.open()

        val items = app.shownItems(screen)
        val menu = app.server.state.catalogue.getAsJsonObject("menu")
        val served = menu.getAsJsonObject("categories").getAsJsonArray("main").map { it.asJsonObject }
        // In the device's language (the test host's English); the list heads every category but the first, whose
        // products open the list; the tabs name them all.
        val titles = served.map { it.getAsJsonObject("title").get("en").asString }
        assertEquals(titles.drop(1), items.filterIsInstance<CategoryUi>().map { it.categoryTitle })
        val tabs = screen.binding!!.tlCategoriesTabs
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Under each header, the category's products with their served titles and prices; the sizes of one product
        // (a variants group) show once, as the group's default product under the group's title.
        val products = menu.getAsJsonObject("products")
        val variants = menu.getAsJsonObject("variants")
        val expected = served.flatMap { category ->
            category.getAsJsonArray("products").map { products.getAsJsonObject(it.asString) }.mapNotNull {
                val group = it.get("variantsId")?.let { id -> variants.getAsJsonObject(id.asString) }
                if (group != null && group.get("defaultProductId").asInt != it.get("productId").asInt) return@mapNotNull null
                val title = group?.getAsJsonObject("title")?.get("en") ?: it.getAsJsonObject("translation").getAsJsonObject("en").get("title")
                Triple(category.get("categoryId").asInt, title.asString, it.getAsJsonObject("price").get("amount").asInt)
            }
        }
        assertEquals(expected, items.filterIsInstance<ProductUi>().map { Triple(it.categoryId, it.title, it.price) })
    }

    // A returning shopper's start (the onboarding seen at an earlier start) opens the menu, which draws its products by
    // itself whichever the start stores first, its cart (the loyalty prices are asked for its order type) or its menu:
    // also when the backend answers the cart late, after the menu screen has started.
    @Test
    fun theStartDrawsTheMenuForAReturningShopperWhoseCartComesLate() {
        app.component.provideUserActionRepositoryProvider.get().setOnboardingShown()
        app.server.latePath = "/cart/"
        app.server.answerDelayMillis = 1000
        app.startSession()
        app.waitFor("the menu's products", { "screen ${app.find<MenuFragmentMvp>()}, items ${app.shownItems(app.find())}" }) {
            app.shownItems(app.find()).any { it is ProductUi }
        }
    }

    // The served coupons' category (1005488) is drawn as the menu's coupons strip: a card for each product, with its
    // title and its price in whole units; its price opens the coupon's card, which puts it into the cart.
    @Test
    fun theCouponsStripDrawsTheMenusPromoProducts() {
        val strip = app.open().binding!!.rvMenuCoupons
        app.waitFor("the coupons strip's card", { "${strip.adapter?.itemCount} coupons, ${strip.childCount} drawn" }) {
            strip.childCount == 1 && strip.getChildAt(0).let { it.isShown && it.width > 0 && it.height > 0 }
        }
        val card = strip.getChildAt(0)
        assertEquals("Double burger", card.findViewById<TextView>(R.id.tv_menu_coupon_title)!!.text.toString())
        assertEquals("249 \u20bd", card.findViewById<TextView>(R.id.btn_menu_coupon_price)!!.text.toString())

        card.findViewById<View>(R.id.btn_menu_coupon_price)!!.performClick()
        app.waitFor("the coupon's card") { app.find<SimpleProductFragmentMvp>()?.binding?.tvProductTitle?.text?.toString() == "Double burger" }
        app.find<SimpleProductFragmentMvp>()!!.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()
        app.waitFor("the coupon in the cart") {
            synchronized(app.server.state) { app.server.state.carts.values.any { c -> c.getAsJsonArray("items").any { it.asJsonObject.get("productId").asInt == 1002 } } }
        }
    }

    // The special promotion's ladder toast pops up only for a status it shows: the session's cart gives the hidden
    // status when the menu opens, and no pop-up opens; a coupon put into the cart raises its sum, and the toast opens.
    @Test
    fun theLadderToastPopsUpOnlyWhenTheCartSumGrows() {
        val strip = app.open().binding!!.rvMenuCoupons
        val ladder = app.component.specialPromotionInteractorProvider.get() as SpecialPromotionInteractor
        val shown = shadowOf(app.main.application)
        fun runFor(millis: Long) = repeat((millis / 100).toInt()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        app.waitFor("the ladder status of the session's cart") { ladder.ladderProgress.first != null }
        runFor(1500)
        assertNull(shown.latestPopupWindow)

        app.waitFor("the coupons strip's card") { strip.childCount == 1 }
        strip.getChildAt(0).findViewById<View>(R.id.btn_menu_coupon_price)!!.performClick()
        app.waitFor("the coupon's card") { app.find<SimpleProductFragmentMvp>()?.binding?.tvProductTitle?.text?.toString() == "Double burger" }
        app.find<SimpleProductFragmentMvp>()!!.binding!!.viewActionButtons.findViewById<View>(R.id.action_button)!!.performClick()
        app.waitFor("the ladder's toast") { runFor(100); shown.latestPopupWindow != null }
        assertEquals(View.VISIBLE, shown.latestPopupWindow!!.contentView.visibility)
    }

    // Tapping a later category's tab scrolls the list so that the category's header opens it.
    @Test
    fun aCategoryTabScrollsTheListToThatCategory() {
        val screen = app.open()
        val list = screen.binding!!.rvMenuRecycler
        val tabs = screen.binding!!.tlCategoriesTabs
        val items = app.shownItems(screen)
        val category = items.filterIsInstance<CategoryUi>().first()
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == category.categoryTitle }

        tab.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val rows = (0 until list.childCount).map { list.getChildAt(it).height }
        assertEquals("list ${list.height}, padding ${list.paddingTop}/${list.paddingBottom}, rows $rows",
            category, items.getOrNull(first))
    }

    // A category link reaching the running host (as Android hands it over, onNewIntent) opens the menu scrolled to
    // that category: its header opens the list.
    @Test
    fun aCategoryLinkLeavesTheMenuScrolledToThatCategory() {
        app.startSession()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("kfcguest://menu?categoryId=2")))

        fun first(): Any? = app.find<MenuFragmentMvp>()?.binding?.rvMenuRecycler?.let { list ->
            app.shownItems(app.find()).getOrNull((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        }
        app.waitFor("the menu at category 2", { "first shown ${first()}, items ${app.shownItems(app.find())}" }) {
            (first() as? CategoryUi)?.categoryId == 2
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, (first() as? CategoryUi)?.categoryId)
    }

    // The long-distance sheet waits for the distance check to the pickup restaurant: at start, without the location
    // permission, the menu has the restaurant's address but no distance, and the sheet stays closed; once the check
    // gives a distance (as it does after the permission is granted), it opens: the pickup title for the default
    // restaurant's address, the distance line, the pickup buttons.
    @Test
    fun theLongDistanceSheetOpensOnlyForTheDistanceToThePickupRestaurant() {
        val presenter = app.open().presenter
        val catalogue = app.server.state.catalogue
        val default = catalogue.getAsJsonArray("cities")[0].asJsonObject.getAsJsonObject("defaultStore").get("id")
        val store = catalogue.getAsJsonArray("stores").map { it.asJsonObject }.first { it.get("storeId") == default }
        val address = store.getAsJsonObject("contacts").getAsJsonObject("streetAddress").get("en").asString
        app.waitFor("the pickup restaurant's address") { presenter.cartDeliveryDataSubject.value?.address == address }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(app.find<LongDistanceBottomSheetDialog>())

        val pickup = CartDeliveryData(DeliveryTypeEnum.CLICK_COLLECT_TYPE, address, SpannableStringBuilder(),
            currency = Currency.RussianCurrency, totalAmount = 0)
        MenuPresenterCheckDistanceToStoreSuccess(pickup, presenter)(DistanceToStoreStates.DistanceToStoreInKm(default.asString, "7"))
        app.waitFor("the long-distance sheet") { app.find<LongDistanceBottomSheetDialog>()?.view != null }
        val sheet = app.find<LongDistanceBottomSheetDialog>()!!.requireView()

        fun text(id: Int) = sheet.findViewById<TextView>(id)!!.text.toString()
        assertEquals(app.main.getString(R.string.long_distance_title_dialog_to_store, address), text(R.id.title))
        assertTrue(text(R.id.title), text(R.id.title).contains(address))
        assertEquals(View.VISIBLE, sheet.findViewById<TextView>(R.id.description)!!.visibility)
        assertTrue(text(R.id.description), text(R.id.description).contains(app.main.getString(R.string.restaurant_distance_km, "7")))
        assertEquals(app.main.getString(R.string.long_distance_success_button_to_store), text(R.id.success_button))
        assertEquals(app.main.getString(R.string.long_distance_cancel_button_to_store), text(R.id.cancel_button))
    }
}

/*
 * Drives ComboProductStore with actions and reads the latest state from stateSubject after each
 * one. The scheduler is trampoline, so every dispatch finishes before the next line runs. The
 * fixture combo has a drink group 7 with count 2 over drinks 5 and 6, and a side group 8 with
 * count 1 over side 9 and side 10, which is on the stop list. The asserts show that the store
 * gives each group one copy per count and suffixes the ids with the copy number, for example 7-1,
 * 7-2 and 5-2.
 */
package com.cymero.modules.product.domain.store

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.Currency
import com.cymero.model.Translations
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.menu.Product
import com.cymero.model.product.combo.ComboGroup.ComboGroupState.INVALID
import com.cymero.model.product.combo.ComboGroup.ComboGroupState.VALID
import com.cymero.model.product.combo.ComboItem.ComboItemState
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.modifiers.ComboModifier
import com.cymero.model.product.simple.modifiers.ComboModifierGroup
import com.cymero.modules.product.domain.store.interactors.GetActionButtonStateInteractor
import com.cymero.modules.product.domain.store.interactors.ProcessComboItemClickInteractor
import com.cymero.modules.product.domain.store.interactors.UpdateComboProductInteractor
import com.cymero.modules.product.domain.validators.ComboProductValidator
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The combo card's store as the presenter drives it: groups built from the product's modifier
// groups, one choice a group, validation marks, and a cart line's choices restored.
class ComboProductStoreTest {

    /**
     * A Translations holding only the ru text, which is the language the product uses.
     */
    private fun t(s: String) = Translations(mapOf("ru" to s))

    /**
     * The id is reused for the second argument and for the name m<id>. stop fills the last
     * argument, and the asserts show that true makes the item Unavailable.
     */
    private fun modifier(id: Long, stop: Boolean = false) =
        ComboModifier(id, id.toInt(), t("m$id"), "", 0, "RUB", null, stop)

    /**
     * Price 25000 with all modifier prices 0; a given cartItem attaches the product to that cart
     * line.
     */
    private fun combo(cartItem: CartItem? = null) = ProductFull(
        1, Product.ProductType.COMBO, "ru", false, emptyMap(), null, 0, t("Combo"), t("Combo"), t(""), t(""), "",
        true, 25000, Currency.RussianCurrency, "", 0, emptyList(), ProductAttributes(null, null, null, null, null, null),
        null, emptyList(),
        listOf(
            ComboModifierGroup(7, t("Drink"), 2, listOf(modifier(5), modifier(6))),
            ComboModifierGroup(8, t("Side"), 1, listOf(modifier(9), modifier(10, stop = true)))
        ),
        null, "", cartItem, 0, 0
    )

    private fun newStore(): ComboProductStore {
        // Answers null to every analytics call.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsService::class.java)) { _, _, _ -> null }
        // One validator instance is shared by the click interactor and the reducer.
        val validator = ComboProductValidator()
        val reducer = ComboProductReducer(UpdateComboProductInteractor(),
            ProcessComboItemClickInteractor(validator, analytics as AnalyticsService), GetActionButtonStateInteractor(), validator)
        // Schedulers.trampoline() runs the store's work on the dispatching thread, so state()
        // reflects an action as soon as dispatch returns.
        return ComboProductStore(reducer, ComboProductOutput(), Schedulers.trampoline())
    }

    /**
     * !! fails the test if the store has not yet published a state.
     */
    private fun ComboProductStore.state() = stateSubject.value!!
    private fun ComboProductStore.items(groupId: String) =
        state().comboProduct!!.comboGroupList.first { it.id == groupId }.itemList.associate { it.id to it.state }
    private fun ComboProductStore.groupStates() = state().comboProduct!!.comboGroupList.map { it.id to it.state }

    @Test
    fun comboGroupsTakeOneChoiceEachAndValidationMarksTheEmptyOnes() {
        val store = newStore()
        store.dispatch(ComboProductAction.UpdateComboProduct(combo(), false))

        val groups = store.state().comboProduct!!.comboGroupList
        // Count 2 splits group 7 into copies 7-1 and 7-2 with numbered names, while count 1 keeps
        // a single copy 8-1 whose name is left unnumbered.
        assertEquals(listOf("7-1", "7-2", "8-1"), groups.map { it.id })
        assertEquals(listOf("Drink 1", "Drink 2", "Side"), groups.map { it.name.translationMap["ru"] })
        // The only available side is chosen for the user; the stopped one cannot be.
        assertEquals(ComboItemState.SelectedDisabled, store.items("8-1")["9-1"])
        assertEquals(ComboItemState.Unavailable(null), store.items("8-1")["10-1"])
        // 25000 plus zero-priced choices shows as AddProduct(250), so the button counts whole
        // units of a hundred minor ones.
        assertEquals(ActionButtonState.AddProduct(250), store.state().buttonState)

        store.dispatch(ComboProductAction.ComboItemClicked("5-1"))
        store.dispatch(ComboProductAction.ComboItemClicked("6-1"))
        store.dispatch(ComboProductAction.ComboItemClicked("10-1"))
        // One choice per group copy: clicking 6-1 after 5-1 moves the choice to 6. Clicking the
        // stopped 10-1 changes nothing.
        assertEquals(mapOf("5-1" to ComboItemState.NotSelected, "6-1" to ComboItemState.Selected), store.items("7-1"))
        assertEquals(ComboItemState.Unavailable(null), store.items("8-1")["10-1"])

        store.dispatch(ComboProductAction.RequestValidation)
        // Only 7-2 still has no choice. 8-1 passes validation through the side chosen
        // automatically.
        assertEquals(listOf("7-1" to VALID, "7-2" to INVALID, "8-1" to VALID), store.groupStates())

        store.dispatch(ComboProductAction.ComboItemClicked("5-2"))
        // Choosing in 7-2 turns it valid at once, without another RequestValidation.
        assertEquals(listOf("7-1" to VALID, "7-2" to VALID, "8-1" to VALID), store.groupStates())
    }

    @Test
    fun aCartLinesChoicesFillTheGroupCopiesAndTheButtonUpdates() {
        // Drink 5 is on the line with quantity 2 and drink 6 with quantity 0.
        val line = CartItem(id = "c1", productId = 1, productType = Product.ProductType.COMBO, isCoupon = false,
            title = "Combo", price = 25000, currency = Currency.RussianCurrency, quantity = 1,
            modifiers = listOf(ModifierModel("", "5", 0, 2, "combo", null), ModifierModel("", "6", 0, 0, "combo", null)))
        val store = newStore()
        // With the flag set to true, the button becomes UpdateProduct instead of AddProduct.
        store.dispatch(ComboProductAction.UpdateComboProduct(combo(line), true))

        // Two of drink 5 fill both copies of the drink group; a zero quantity claims nothing.
        assertEquals(mapOf("5-1" to ComboItemState.Selected, "6-1" to ComboItemState.NotSelected), store.items("7-1"))
        // The second unit of drink 5 goes to the second copy of the group.
        assertEquals(mapOf("5-2" to ComboItemState.Selected, "6-2" to ComboItemState.NotSelected), store.items("7-2"))
        assertEquals(ActionButtonState.UpdateProduct(0), store.state().buttonState)

        // A reload keeps the user's later choice instead of the cart's.
        store.dispatch(ComboProductAction.ComboItemClicked("6-1"))
        // The same cart line is loaded again after the user's click.
        store.dispatch(ComboProductAction.UpdateComboProduct(combo(line), true))
        assertEquals(ComboItemState.Selected, store.items("7-1")["6-1"])
        // The user's choice of 6-1 survives the reload; the line's drink 5 is not restored over
        // it.
        assertEquals(ComboItemState.NotSelected, store.items("7-1")["5-1"])
    }

    @Test
    fun aSideBackFromTheStopListCanBeChosenAfterAReload() {
        val store = newStore()
        store.dispatch(ComboProductAction.UpdateComboProduct(combo(), false))
        // At first the stopped side 10 cannot be chosen.
        assertEquals(ComboItemState.Unavailable(null), store.items("8-1")["10-1"])

        // The product is loaded again once the stopped side is back on sale.
        val back = combo().let { product ->
            product.copy(comboModifierGroupList = listOf(product.comboModifierGroupList[0],
                product.comboModifierGroupList[1].copy(comboModifierList = listOf(modifier(9), modifier(10)))))
        }
        // The reloaded product keeps the drink group and lists side 10 without the stop mark.
        store.dispatch(ComboProductAction.UpdateComboProduct(back, false))
        // Side 10 is now offered as NotSelected, so the reload recomputes availability instead of
        // keeping the old Unavailable state.
        assertEquals(ComboItemState.NotSelected, store.items("8-1")["10-1"])
    }
}

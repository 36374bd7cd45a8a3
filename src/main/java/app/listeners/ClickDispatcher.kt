/*
 * Turns one View.OnClickListener class into many click handlers: the integer type fixed at
 * construction selects one branch of onClick, and that branch casts target to the one class it
 * expects before calling into it. Most branches dismiss, close or navigate back or home through
 * the target or its presenter's router, or invoke a callback held by a view holder or fragment. A
 * few do more local work, such as expanding text, toggling an ingredient state or posting a
 * fragment result.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.FragmentReceiptConfirmationMvpBinding
import com.cymero.extensions.applyClickEffect
import com.cymero.model.product.simple.IngredientState
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.OneRubleAllPromotionsFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes.UnavailableDishesFragmentMvp
import com.cymero.modules.cart.presentation.views.OneRubleAllPromotionsView
import com.cymero.modules.chat_unavailable.presentation.ui.ChatUnavailableFragmentMvp
import com.cymero.modules.delete_account.presentation.ui.DeleteAccountFragmentMvp
import com.cymero.modules.loyalty_dish_selector.ui.LoyaltyDishSelectorFragmentMvp
import com.cymero.modules.loyalty_dish_selector.ui.adapters.LoyaltyDishSelectorAdapter
import com.cymero.modules.map.presentation.ui.fragments.EnterDeliveryAddressFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.MapStoresListFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesListFragmentMvp
import com.cymero.modules.menu.analytics_events.SelectOrderTypeEvent
import com.cymero.modules.menu.ui.adapters.MenuAdapter
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.product.presentation.ui.view.ProductIngredientView
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponsEmptyHolder
import com.cymero.modules.qrcode.presentation.ui.CustomScannerActivity
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment
import com.cymero.modules.rateorder.ui.RateOrderCommentFragment
import com.cymero.modules.rateorder.ui.RateOrderWebViewFragment
import com.cymero.modules.recommendations.presentation.ui.RecommendationsDialogFragmentMvp
import com.cymero.modules.special_promotion.presentation.ui.SpecialPromotionWebViewFragment
import com.cymero.modules.webview.presentation.view.WebViewFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.ConnectionProblemFragmentMvp
import com.cymero.ui.view.ExpandableTextView
import com.cymero.utils.ui_helpers.keyboard.hideKeyboard
import com.cymero.webim.presentation.MessagesAdapter
import com.cymero.webim.presentation.util.MenuController
import app.touch.AnimationUpdateListener

/**
 * Type and target must agree: if target's class does not match the branch for type, the cast in
 * onClick throws ClassCastException on click, not at construction. Any type outside 0 to 28 falls
 * to the last branch, which expects a ConnectionProblemFragmentMvp.
 */
class ClickDispatcher(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The view argument is used only by types 17 and 19, which dereference it with !! and so throw
     * if it arrives null.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Shows the whole title by lifting its line limit, and hides the gradient and the
                // expand button because nothing is left to expand.
                val binding = target as FragmentReceiptConfirmationMvpBinding
                binding.titleText.maxLines = Int.MAX_VALUE
                binding.viewGradient.visibility = View.GONE
                binding.ibExpandMessage.visibility = View.GONE
            }
            1 -> (target as UnavailableDishesFragmentMvp).closeDialog(true)
            2 -> (target as CouponsEmptyHolder).onGoToMenuClicked.invoke()
            3 -> (target as CustomScannerActivity).finish()
            4 -> (target as WebViewFragment).dismiss()
            5 -> {
                val t = target as ExpandableTextView
                // Only text that is currently truncated is expanded; when every line already fits,
                // the click does nothing.
                if (t.lineCount > t.maxLines) {
                    t.maxLines = Int.MAX_VALUE
                    val anim = ValueAnimator.ofInt(
                        t.height,
                        t.run {
                            // The line limit is lifted first so that this measure, with exact
                            // current width and unspecified height, returns the full text height
                            // as the animation's end value; e.g. from 120 px to 300 px the
                            // animator emits ints 120 through 300 over 200 ms.
                            measure(
                                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            measuredHeight
                        }
                    ).apply {
                        addUpdateListener(AnimationUpdateListener(t, 0))
                        duration = 200
                    }
                    anim.start()
                }
            }
            6 -> (target as PopupWindow).dismiss()
            7 -> (target as MessagesAdapter.ReceivedMessageHolder).onFileClick()
            8 -> (target as MessagesAdapter.SentMessageHolder).onFileClick()
            9 -> (target as MenuController).onMenuClick()
            // The presenter's viewState is cast too, so it must implement
            // OneRubleAllPromotionsView.
            10 -> ((target as OneRubleAllPromotionsFragmentMvp).presenter.viewState as OneRubleAllPromotionsView).closeScreen()
            11 -> (target as ChatUnavailableFragmentMvp).presenter.router.navigateTo(Screens.goHomeScreen())
            12 -> (target as DeleteAccountFragmentMvp).presenter.openAppHelper.openUrl("https://www.restaurant.example/feedback_mobile")
            // If the fragment's binding is already null, the elvis return leaves onClick without
            // touching the sheet.
            13 -> BottomSheetBehavior.from(
                (target as LoyaltyDishSelectorFragmentMvp).binding?.tabContainer ?: return
            ).setState(BottomSheetBehavior.STATE_HIDDEN)
            14 -> (target as LoyaltyDishSelectorAdapter.LoyaltySimpleDishViewHolder).run {
                // item!! throws NullPointerException if no item is bound to the holder when it is
                // clicked.
                onBtnActionClicked.invoke(item!!.id)
            }
            15 -> (target as EnterDeliveryAddressFragmentMvp).callback?.onAddressConfirmed()
            16 -> (target as MapStoresListFragmentMvp).storeInputClickListener?.onStoreInputClicked()
            17 -> (target as MapCitiesListFragmentMvp).run {
                hideKeyboard(view!!)
                goBack()
            }
            18 -> (target as MenuAdapter.BannerViewHolder).clickAction.invoke()
            19 -> (target as MenuAdapter.ProductViewHolder).run {
                // -1 is RecyclerView's NO_POSITION, so a click on a holder no longer bound to an
                // adapter position is dropped before the click effect and the price callback run.
                if (bindingAdapterPosition != -1) {
                    applyClickEffect(view!!)
                    onPriceClickListener.invoke(product, binding.ivProductImage)
                }
            }
            20 -> (target as NewsFragmentMvp).presenter.router.exit()
            21 -> (target as PaymentPresenter.NewCardPaymentCallback).onCancel()
            22 -> (target as ProductIngredientView).run {
                // NOT_REMOVE and REMOVE swap and DISABLE stays; e.g. NOT_REMOVE becomes REMOVE and
                // the listener gets (ingredientId, true), while a DISABLE view still notifies the
                // listener, with false.
                state = (
                    when (state) {
                        IngredientState.NOT_REMOVE -> IngredientState.REMOVE
                        IngredientState.REMOVE -> IngredientState.NOT_REMOVE
                        IngredientState.DISABLE -> IngredientState.DISABLE
                    }
                )
                checkChangeListener?.invoke(
                    ingredientId,
                    state == IngredientState.REMOVE
                )
            }
            23 -> (target as PromotionsFragmentMvp).presenter.run {
                // The order-type event is reported before navigating to the home screen.
                analyticsService.reportEvents(SelectOrderTypeEvent(orderType = ""))
                router.navigateTo(Screens.goHomeScreen())
            }
            24 -> (target as RateOrderBottomSheetFragment).dismiss()
            25 -> (target as RateOrderCommentFragment).run {
                hideKeyboard(binding!!.edtComment)
                dismiss()
            }
            26 -> (target as RateOrderWebViewFragment).dismiss()
            27 -> (target as RecommendationsDialogFragmentMvp).presenter.router.exit()
            28 -> (target as SpecialPromotionWebViewFragment).let { f ->
                if (f.pageLoadOk) {
                    val d = bundleOf()
                    f.setFragmentResult("REQUEST_KEY_DISMISS_PARTICIPATION", d)
                }
                f.dismiss()
            }
            else -> (target as ConnectionProblemFragmentMvp).presenter.onRefreshButtonClick()
        }
    }
}

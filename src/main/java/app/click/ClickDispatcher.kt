/*
 * Routes many unrelated clicks through one listener class: the integer type picks a branch in
 * onClick, which casts owner and payload to the types that branch needs and then calls into them.
 * Callers must build the dispatcher with a matching trio, because most branches use plain casts,
 * and a mismatch throws ClassCastException only when the click happens, not at construction. Most
 * branches hand the work to a presenter, router, callback or view holder reached through owner.
 * The dispatcher keeps no state beyond its three constructor values.
 */
package app.click

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppCrossView
import cloud.galvenor.mobile_sdk.inapp.presentation.view.ModalWindowInAppViewHolder
import cloud.galvenor.mobile_sdk.inapp.presentation.view.SnackbarInAppViewHolder
import cloud.galvenor.mobile_sdk.logger.galvenorLogI
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.databinding.ItemComboHeaderBinding
import com.cymero.kfc_analytics_module.entity.event.tastyGame.GameSecondWebview
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.model.UnavailableCartItems
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryDetailsFragmentMvp
import com.cymero.modules.cart.presentation.ui.adapters.checkout.DeliveryEnterStreetsRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentMethodFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes.UnavailableDishesFragmentMvp
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.presentation.ui.fragments.EnterDeliveryAddressFragmentMvp
import com.cymero.modules.order_status.presentation.ui.OrderStatusFragmentMvp
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.EventRecyclerItemType
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.navigation.Screens
import com.cymero.ui.view.order.RateItemView
import com.cymero.webim.presentation.KeyboardAdapter
import com.cymero.webim.presentation.ListController
import com.cymero.webim.presentation.MessagesAdapter
import com.cymero.webim.presentation.WebimChatFragment
import com.cymero.webim.presentation.ChatMenuAnimationListener
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.Operator

/**
 * Shared click listener: [type] selects the action, [owner] and [payload]
 * are the objects that action works on.
 */
class ClickDispatcher(
    val owner: Any?,
    val type: Int,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Runs the branch chosen by type on every click; the clicked view v is only used by branches 5
     * and 8, and the others ignore it.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // These statement casts smart-cast owner and payload for the rest of the branch;
                // at runtime payload must be an ArrayList, because the cast below checks ArrayList
                // while the element type goes unchecked through erasure.
                owner as UnavailableDishesFragmentMvp; payload as List<*>

                @Suppress("UNCHECKED_CAST")
                owner.presenter.deleteItems(payload as ArrayList<UnavailableCartItems>)
            }


            1 -> {
                owner as CouponRecyclerItemType.CouponViewHolder; payload as CouponItem
                // The holder supplies the callback and the coupon supplies the data: product id,
                // title translations and divided price, in that order.
                val onItemClickListener = owner.onItemClickListener

                onItemClickListener.invoke(
                    payload.productId,
                    payload.titleTranslations,
                    payload.priceAfterDivision
                )

            }

            2 -> {
                owner as EventRecyclerItemType.EventHolder; payload as EventItem

                // Passes the event's more-info title and description, then its rules URL, to the
                // holder's action.
                owner.moreDescriptionClickAction.invoke(
                    payload.moreInfo.title,
                    payload.moreInfo.description,
                    payload.rulesUrl
                )
            }


            3 -> {
                owner as KeyboardAdapter; payload as Message.KeyboardButtons

                // Only the button id reaches the listener; the rest of the keyboard-button payload
                // is not used.
                owner.mListener.buttonPressed(payload.id)
            }


            4 -> {
                payload as ListController

                (owner as FloatingActionButton).visibility = View.GONE
                // Hides the owner button first, then smoothly scrolls the controller's list back
                // to position 0.
                payload.recyclerView.smoothScrollToPosition(0)
            }


            5 -> {
                // This is a nullable cast, so a null owner is accepted. A null owner, or a null
                // url value, makes the click do nothing.
                val fileInfo = owner as Message.FileInfo?
                if (fileInfo?.url != null) {
                    // The URL string goes through Uri.parse and is handed, with the clicked view,
                    // to openFile called on the holder class.
                    MessagesAdapter.FileMessageHolder.openFile(v, Uri.parse(fileInfo.url))
                }
            }


            6 -> {
                owner as WebimChatFragment; payload as Operator.Id

                val currentRating = owner.ratingBar?.rating
                // Only a rating of exactly 0 counts as empty and shows a toast without sending; a
                // null rating bar, like any non-zero rating, takes the send branch.
                if (currentRating != null && currentRating == 0.0f) {
                    owner.showToast(
                        1,
                        owner.getString(R.string.rate_operator_rating_empty)
                    )
                } else {
                    owner.ratingDialog?.dismiss()
                    owner.showToast(
                        1,
                        owner.getString(R.string.rate_operator_rating_sent)
                    )
                    // The dialog is dismissed and the toast shown before the rate call; toInt
                    // truncates the float rating, so 3.5 sends 3, and a missing rating bar sends
                    // 0.
                    owner.session.stream.rateOperator(
                        payload,
                        owner.ratingBar?.rating?.toInt() ?: 0
                    )
                }
            }


            7 -> {
                owner as WebimChatFragment; payload as View

                // Opens the menu only when it exists and is GONE; a visible, invisible or null
                // menu goes to hideChatMenu instead.
                if (owner.chatMenu != null && owner.chatMenu!!.visibility == View.GONE) {
                    val animation = AnimationUtils.loadAnimation(owner.context, R.anim.scale_up)
                    // The listener gets the payload view and the fragment, so any work after the
                    // scale-up animation is left to it.
                    animation.setAnimationListener(ChatMenuAnimationListener(payload, owner))
                    if (owner.chatMenu != null) {
                        owner.chatMenu!!.startAnimation(animation)
                    }
                    if (owner.chatMenu != null) {
                        owner.chatMenu!!.visibility = View.VISIBLE
                    }
                    val animation2 =
                        AnimationUtils.loadAnimation(owner.context, R.anim.rotate_show)
                    if (owner.chatMenuButton != null) {
                        // The menu button runs its own rotate animation, started independently of
                        // the menu's scale-up.
                        owner.chatMenuButton!!.startAnimation(animation2)
                    }
                } else {
                    owner.hideChatMenu()
                }
            }


            8 -> {
                owner as View; payload as View.OnClickListener

                // Single click: the listener removes itself before running
                owner.setOnClickListener(null)
                // The wrapped listener receives the original clicked view; because the owner's
                // listener was cleared first, further clicks on the owner do nothing unless a
                // listener is set again.
                payload.onClick(v)
            }


            9 -> {
                val view = owner as InAppCrossView
                payload as ModalWindowInAppViewHolder

                view.galvenorLogI("In-app dismissed by close click")
                // The callback gets the in-app id from the holder's wrapper before hide is called.
                payload.inAppCallback.onInAppDismissed(payload.wrapper.inAppType.inAppId)
                payload.hide()

            }


            10 -> {
                val view = owner as InAppCrossView
                payload as SnackbarInAppViewHolder

                view.galvenorLogI("In-app dismissed by close click")
                // Unlike branch 9, no dismissal callback is called here; the snackbar holder only
                // logs and hides with animation.
                payload.hideWithAnimation()

            }


            11 -> {
                owner as BonusHistoryDetailsFragmentMvp
                val item = payload as BonusActionUi.Success.ListItem
                val presenter = owner.presenter
                // The checkout id is set first, then the order-status screen is pushed; branch 19
                // follows the same order with isActiveOrder = true.
                presenter.serviceDataRepository.setCheckoutId(item.orderId)
                presenter.router.navigateTo(Screens.orderStatusScreen())
            }


            12 -> {
                owner as CartFragmentMvp; payload as OneRubleCartModel

                val presenter = owner.presenter
                // Opens the partner info dialog with a fixed key string, the promo's full image,
                // title and subtitle, and null for the last argument.
                presenter.router.navigateTo(
                    Screens.partnerInfoDialog(
                        "ONE_RUBLE_PARTNER",
                        payload.imageFull,
                        payload.title,
                        payload.subtitle,
                        null
                    )
                )
            }


            13 -> {
                owner as EnterDeliveryAddressFragmentMvp; payload as AddressDataModel

                val addressData = AddressInputData(
                    addressFlat = payload.flatString,
                    addressPorch = payload.porchString,
                    addressFloor = payload.floorString,
                    addressIntercom = payload.intercomString,
                    addressComment = if (payload.intercomString.isBlank()) {
                        payload.customerCommentString
                    } else {
                        owner.getString(
                            R.string.enter_delivery_address_comment_with_intercom,
                            payload.customerCommentString,
                            payload.intercomString
                        )
                    }
                )
                // The presenter receives both the raw address model and the input data derived
                // from it.
                owner.presenter.onMyAddressClicked(payload, addressData)
            }


            14 -> {
                owner as OrderStatusFragmentMvp; payload as OrderBannerStatus

                val presenter = owner.presenter
                // The cast requires the Visible variant, and any other status throws
                // ClassCastException; the analytics event is reported before the router opens the
                // game web view.
                val url = (payload as OrderBannerStatus.Visible).urlWeb
                presenter.analyticsService.reportEvents(GameSecondWebview())
                presenter.router.navigateTo(Screens.gameWebView(url))
            }


            15 -> {
                val holder = owner as AdapterDelegateViewBindingViewHolder<*, *>
                val binding = payload as ItemComboHeaderBinding

                // Set up the animation
                val animation: ChangeBounds = ChangeBounds().apply {
                    // ChangeBounds durations are in milliseconds, so the card resizes over 200 ms.
                    duration = 200
                }

                // Start Recording the Animation
                TransitionManager.beginDelayedTransition((holder.binding as ItemComboHeaderBinding).root, animation)

                // Apply Style
                binding.cardLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.viewProductCompositionGradient.visibility = View.GONE
                // Unbounding the card height and hiding the gradient and expand button makes the
                // expansion one-way, since this branch never restores them.
                binding.ibExpandProductComposition.visibility = View.GONE
            }


            16 -> {
                owner as ProfileFragmentMvp; payload as String

                val hotlineDialogBuilder = owner.hotlineDialogBuilder
                val context = owner.requireContext()
                // The builder is asserted non-null, and requireContext throws if the fragment is
                // not attached; payload is passed as the second argument and null as the third.
                hotlineDialogBuilder!!.buildHotlineDialog(context, payload, null).show()
            }


            17 -> {
                @Suppress("UNCHECKED_CAST")
                val onCountValueChanged = owner as (Int, Int) -> Unit
                val holder = payload as AdapterDelegateViewBindingViewHolder<*, *>
                // Reports the item's model id as Int and its count minus one, so count 3 reports 2
                // and count 0 would report -1.
                onCountValueChanged.invoke(
                    (holder.item as RecItemDelegateModel).getModelId().toInt(),
                    (holder.item as RecItemDelegateModel).count - 1
                )
            }


            18 -> {
                val view = owner as RateItemView
                @Suppress("UNCHECKED_CAST")
                val listener = payload as (Any?) -> Unit

                // Toggles between the two selection states, keeping the view state and the rate
                // item's selected flag in step and passing the item to the listener after each
                // toggle; any other state does nothing and skips the listener.
                when (view.state) {
                    RateItemView.State.SELECTED -> {
                        view.deselect()
                        view.rateItem.selected = false
                        listener.invoke(view.rateItem)
                    }
                    RateItemView.State.UNSELECTED -> {
                        view.select()
                        view.rateItem.selected = true
                        listener.invoke(view.rateItem)
                    }
                    else -> Unit
                }
            }


            19 -> {
                owner as ActiveOrdersFragmentMvp; payload as ActiveOrdersPresenter.ActiveOrder

                val presenter = owner.presenter
                // The payload must be the ActiveOrderData subtype; its checkout id is stored
                // before the order-status screen opens in active-order mode.
                val activeOrder = payload as ActiveOrdersPresenter.ActiveOrder.ActiveOrderData
                presenter.serviceDataRepository.setCheckoutId(activeOrder.checkoutId)
                presenter.router.navigateTo(Screens.orderStatusScreen(isActiveOrder = true))
            }


            20 -> {
                owner as DeliveryEnterStreetsRecyclerAdapter.ViewHolder; payload as AddressPredictionModel

                // Only the prediction's fullAddressForGeo value is passed to the holder's
                // listener.
                owner.listener.invoke(
                    payload.fullAddressForGeo
                )
            }


            else -> {
                // Any type outside 0 to 20 lands here: the payload first becomes the presenter's
                // fallback payment method, then the presenter's view state is told that item was
                // selected.
                owner as PaymentMethodFragmentMvp; payload as PaymentMethodModel

                owner.methodPresenter
                    .also { it.fallbackPaymentMethod = payload }
                    .viewState
                    .onPaymentItemSelected(payload)
            }
        }
    }
}

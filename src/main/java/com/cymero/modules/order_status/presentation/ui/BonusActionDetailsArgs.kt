/*
 * A single callback object that serves many screens. It implements eleven listener, factory, Rx
 * and Sentry interfaces, and each callback casts payload to the object it needs; most of them
 * first choose a branch by caseId. The fragment factories build dialogs and screens and attach
 * their input as Bundle arguments, and the popup factory inflates toast layouts into a
 * PopupWindow. The other callbacks pass activity results, fragment results, insets, refreshes and
 * Rx subscriptions on to the fragment, presenter or manager held in payload. Both fields are fixed
 * at construction, so a caseId paired with a payload of another type fails with ClassCastException
 * at the cast.
 */
package com.cymero.modules.order_status.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import compat.system.AuthCallback
import cloud.galvenor.mobile_sdk.Galvenor
import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.appmetrica.data.AppMetricaProviderImpl
import com.cymero.appmetrica.data.AppMetricaStartupCallback
import com.cymero.databinding.BottomInfoPopupBinding
import com.cymero.databinding.SpecialPromotionLadderToastBinding
import com.cymero.domain.events.SourceRegMobileAppAction
import com.cymero.domain.events.requests.CustomerAction
import com.cymero.domain.events.requests.CustomerFields
import com.cymero.domain.events.requests.SourceRegMobileAppSdkRequest
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.model.order_history.Order
import com.cymero.model.specialPromotions.LadderStatus
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryDetailsFragmentMvp
import com.cymero.modules.events.webimChatEvents.ChatConversationStartingErrorEvent
import com.cymero.modules.long_distance_dialog.presentation.domain.LongDistanceData
import com.cymero.modules.long_distance_dialog.presentation.ui.LongDistanceBottomSheetDialog
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderAction
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment
import com.cymero.modules.rateorder.ui.RateOrderCommentFragment
import com.cymero.modules.rateorder.ui.global.RateOrderGlobalBottomSheetFragment
import com.cymero.modules.recommendations.presentation.ui.RecommendationsDialogFragmentMvp
import com.cymero.modules.saved_payments.domain.interactors.AddCardCancelListener
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractorImpl
import com.cymero.modules.saved_payments.presentation.ui.SavedPaymentsFragmentMvp
import com.cymero.modules.special_promotion.presentation.ui.SpecialPromotionWebViewFragment
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ext.applyVerticalMargins
import com.cymero.utils.install_manager.InstallManager
import com.cymero.utils.ui_helpers.toast.BottomInfoToastHelper
import com.cymero.webim.domain.UserInfo
import com.cymero.webim.presentation.WebimChatFragment
import io.appmetrica.analytics.AppMetrica
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import kotlin.jvm.internal.Ref
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.base.BaseDateTime
import app.popup.PopupClickListener
import ru.cymero.kfc_delivery.R

/**
 * caseId picks the branch inside a callback, and payload is the object that branch casts and works
 * on. In the callbacks that have an else branch, any caseId not listed takes that branch, so its
 * payload must match the else type.
 */
class BonusActionDetailsArgs(@JvmField val caseId: Int, @JvmField val payload: Any?) : ActivityResultCallback<Boolean>, FragmentResultListener, OnApplyWindowInsetsListener, SingleOnSubscribe<Any?>, SwipeRefreshLayout.OnRefreshListener, Creator<FragmentFactory, Fragment>, com.cymero.navigation.screen.popUpWindow.Creator<PopupWindow>, com.cymero.navigation.screen.bottomDialog.Creator<Fragment>, CompletableOnSubscribe, ScopeCallback, Scope.IWithPropagationContext {

    /**
     * caseId 11 expects LongDistanceData and returns a LongDistanceBottomSheetDialog. Any other
     * caseId expects an Order and returns a RateOrderGlobalBottomSheetFragment.
     */
    override fun create(): Fragment {
        return when (caseId) {
            11 -> {

                val data = (payload as LongDistanceData)
                val longDistanceDialog = LongDistanceBottomSheetDialog()
                // bundleOf throws IllegalArgumentException for a value whose type a Bundle cannot
                // hold, so LongDistanceData must be Parcelable, Serializable or another supported
                // type.
                longDistanceDialog.arguments = bundleOf("long_distance_bottom_sheet_dialog_arg_key" to data)
                longDistanceDialog
            }
            else -> {

                val order = (payload as Order)
                val rateOrderFragment = RateOrderGlobalBottomSheetFragment()
                rateOrderFragment.arguments = bundleOf("ARGUMENT_ORDER" to order)
                rateOrderFragment
            }
        }
    }

    /**
     * caseId 10 builds the ladder toast from a LadderStatus. Every other caseId builds the bottom
     * info toast from a BottomInfoToastHelper.State.Progress.
     */
    override fun create(activity: FragmentActivity): PopupWindow {
        return when (caseId) {
            10 -> {

                val ladderStatus: LadderStatus = (payload as LadderStatus)

                val binding = SpecialPromotionLadderToastBinding.inflate(LayoutInflater.from(activity))
                val layout = binding.root

                val additionalImage = binding.iconImage
                val dataContainer = binding.cardView
                val subtitle = binding.subtitleText
                val title = binding.titleText

                // Visible, OneGift, TwoGifts, ThreeGifts and Complete each set title, subtitle and
                // icon, and OneGift and Complete share the same drawable. A subtype not in this
                // chain keeps the texts and image from the inflated layout.
                if (ladderStatus is LadderStatus.Visible) {

                    title.text = ladderStatus.title
                    subtitle.text = ladderStatus.subtitle
                    additionalImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            ru.cymero.kfc_delivery.R.drawable.birthday_rostics_one_gift_start
                        )
                    )
                } else if (ladderStatus is LadderStatus.OneGift) {

                    title.text = ladderStatus.title
                    subtitle.text = ladderStatus.subtitle
                    additionalImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.birthday_rostics_one_gift
                        )
                    )
                } else if (ladderStatus is LadderStatus.TwoGifts) {

                    title.text = ladderStatus.title
                    subtitle.text = ladderStatus.subtitle
                    additionalImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.birthday_rostics_two_gifts
                        )
                    )
                } else if (ladderStatus is LadderStatus.ThreeGifts) {

                    title.text = ladderStatus.title
                    subtitle.text = ladderStatus.subtitle
                    additionalImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.birthday_rostics_three_gifts
                        )
                    )
                } else if (ladderStatus is LadderStatus.Complete) {

                    title.text = ladderStatus.title
                    subtitle.text = ladderStatus.subtitle
                    additionalImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.birthday_rostics_one_gift
                        )
                    )
                } else if (ladderStatus is LadderStatus.Gone) {

                    // The root is hidden, but a PopupWindow is still built and returned, so
                    // showing it displays nothing.
                    layout.setVisibility(View.GONE)
                }

                // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT for width and
                // WRAP_CONTENT for height. false makes the popup non-focusable.
                val popupWindow = PopupWindow(layout, -1, -2, false)
                popupWindow.animationStyle = R.style.popup_window_animation
                // Tapping the card is the only dismiss path this popup gets here.
                dataContainer.setOnClickListener { popupWindow.dismiss() }
                popupWindow
            }
            else -> {

                val state: BottomInfoToastHelper.State.Progress =
                    (payload as BottomInfoToastHelper.State.Progress)

                val layoutInflater = activity.layoutInflater

                val toastView = BottomInfoPopupBinding.inflate(layoutInflater)
                toastView.toastIcon.setImageResource(R.drawable.preview_bacon)


                val notEnoughMoney = state.notEnoughMoney
                // notEnoughMoney fills the format placeholder of the title string. The deadline
                // fills the message string below in the same way.
                val titleText: String = activity.getString(R.string.bottom_info_toast_title, notEnoughMoney)
                toastView.message.setText(titleText)


                val messageText: String = activity.getString(R.string.bottom_info_toast_message, state.deadline)
                toastView.detailsMessage.setText(messageText)


                val clickListener = PopupClickListener(1)
                toastView.container.setOnClickListener(clickListener)

                // These are the same layout constants as in the ladder branch: WRAP_CONTENT height
                // and MATCH_PARENT width.
                val height: Int = -2
                val width: Int = -1
                val popupWindow = PopupWindow(toastView.root, width, height, false)
                popupWindow.animationStyle = R.style.popup_window_animation
                popupWindow
            }
        }
    }

    /**
     * Works on the scope held in payload and gives it a newly created PropagationContext.
     */
    override fun accept(propagationContext: PropagationContext) {
        val scope = payload as IScope
        scope.setPropagationContext(PropagationContext())
    }

    /**
     * Both branches do the same work. They differ only in which fragment supplies the Context: an
     * OrderStatusFragmentMvp for caseId 0, and a NotificationPermissionFragmentMvp for any other
     * caseId.
     */
    override fun onActivityResult(result: Boolean) {


        when (caseId) {
            0 -> {

                val orderStatusFragment = (payload as OrderStatusFragmentMvp)
                // Galvenor is only called when the permission was granted. A denial does nothing.
                if (result) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    Galvenor.updateNotificationPermissionStatus(orderStatusFragment.requireContext())
                }
            }
            else -> {

                val notificationPermissionDialog = (payload as NotificationPermissionFragmentMvp)
                if (result) {
                    Galvenor.updateNotificationPermissionStatus(notificationPermissionDialog.requireContext())
                }
            }
        }
    }

    /**
     * caseId is ignored here, so this listener is only valid with a SavedPaymentsFragmentMvp
     * payload.
     */
    override fun onRefresh() {

        val paymentCardsFragment = payload as SavedPaymentsFragmentMvp
        val presenter = paymentCardsFragment.presenter
        presenter.refresh()
    }

    /**
     * caseId 3 moves the save button of the comment dialog above the keyboard. Any other caseId
     * pads the web view content by the keyboard height.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        when (caseId) {
            3 -> {

                val rateOrderDialog = payload as RateOrderCommentFragment
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // The IME bottom inset already includes the system bar area, so subtracting it
                // leaves only the part the keyboard adds. Example: an IME inset of 900 px and a
                // bar inset of 48 px give 852.
                val imeHeight = imeInsets.bottom - navigationInsets.bottom


                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {

                    // dpToPx turns the base margin into pixels before imeHeight is added. At
                    // density 3 that is 48 + 852 = 900. binding!! throws if the view binding has
                    // already been released.
                    rateOrderDialog.binding!!.btnSaveReview.applyVerticalMargins(bottomDp = rateOrderDialog.requireContext().dpToPx(16) + imeHeight)
                } else {

                    // With the keyboard hidden, the margin goes back to the base 16.
                    rateOrderDialog.binding!!.btnSaveReview.applyMargins(bottomDp = 16)
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }
            else -> {

                val webViewFragment = payload as SpecialPromotionWebViewFragment

                // Keeps v's left, top and right padding and sets the bottom to the IME inset. That
                // inset is normally 0 while the keyboard is hidden, so the padding disappears with
                // it.
                webViewFragment.binding!!.contentLayout.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    (insets.getInsets(WindowInsetsCompat.Type.ime())).bottom
                )

                return insets
            }
        }
    }

    /**
     * Runs only while the stored is_logged flag is true, which also counts as true when the flag
     * is absent. It keeps only install managers whose install link and deadline are still valid,
     * and reports a source event for each one.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val defaultCode = payload as InstallManager

        if (defaultCode.getBoolean("is_logged", true)) {

            defaultCode.putBooleanCommit("is_logged", true)

            // Managers whose install link is set and whose first-install deadline has not passed yet
            val activeSavers = listOf(defaultCode.appsFlyerInstallManager).filter { saver ->

                val isActive = if (saver.getString("install_url_key", "").isNotBlank()) {

                    // Missing or unparsable deadlines come back as null from the parser and make
                    // the manager inactive.
                    val deadlineString = saver.getString("deadline_first_install_key", "")

                    val utcTimeZone = DateTimeZone.UTC
                    val storedDeadline: BaseDateTime? = JodaTimeDataFormatHelper.parseDateTimeWithZone(deadlineString, utcTimeZone)

                    if (storedDeadline != null) {
                        val currentTimeMillis = DateTimeUtils.currentTimeMillis()
                        // The manager is active only while the deadline is strictly later than
                        // now. A deadline equal to the current millisecond already counts as
                        // expired.
                        storedDeadline.millis > currentTimeMillis
                    } else {
                        false
                    }
                } else {
                    false
                }

                // An inactive manager has its install link and company cleared, so later runs find
                // a blank link and skip it at once.
                if (!isActive) {
                    saver.saveInstallUrl("")
                    saver.putStringCommit("company_key", "")
                }
                isActive
            }

            // Each active manager reports one event built from its stored link and company. With
            // no active manager, nothing is reported.
            activeSavers.forEach { saver ->

                val fields = CustomerFields(saver.getString("install_url_key", ""), saver.getString("company_key", ""))
                val action = CustomerAction(fields)
                val sdkRequest = SourceRegMobileAppSdkRequest(action)

                val analyticsService = defaultCode.analyticsService
                analyticsService.reportEvents(SourceRegMobileAppAction(sdkRequest))
            }
        }
        // Completion is signalled whether or not the flag allowed the work. An exception thrown
        // earlier in this method is routed by Completable.create to onError instead.
        emitter.onComplete()
    }

    /**
     * caseId 20 hands an AuthCallback to the scope's withTransaction. caseId 23 copies the
     * breadcrumbs out. Any other caseId does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(scope: IScope) {

        when (caseId) {
            20 -> {

                val gestureListener = (payload as SentryGestureListener)
                scope.withTransaction(AuthCallback(gestureListener, 13, scope))
            }
            23 -> {

                val objRef = payload as Ref.ObjectRef<Any?>
                // The copy into a new ArrayList means later breadcrumb changes on the scope do not
                // alter the list the caller reads from objRef.
                objRef.element = ArrayList(scope.breadcrumbs)
            }
        }
    }

    /**
     * caseIds 7, 8, 9 and 13 each create a fragment and put the payload into its arguments. Any
     * other caseId expects a QrScanResult and delegates to ScanResultFragmentMvp.Factory.
     */
    override fun create(argument: FragmentFactory): Fragment {
        return when (caseId) {
            7 -> {

                val userInfo = payload as UserInfo


                val webimChatFragment = WebimChatFragment()

                val args = Bundle()
                // putParcelable only compiles if UserInfo is Parcelable.
                args.putParcelable("extra_user_info", (userInfo))
                webimChatFragment.arguments = args
                webimChatFragment
            }
            8 -> {

                val screenOrigin = payload as NotificationPermissionFragmentMvp.ScreenOrigin


                val notificationPermissionDialog = NotificationPermissionFragmentMvp()

                val args = Bundle()
                args.putSerializable("ARGS_SCREEN_ORIGIN", screenOrigin)
                notificationPermissionDialog.arguments = args
                notificationPermissionDialog
            }
            9 -> {

                val bonus = payload as BonusActionUi.Success.ListItem


                val bonusDetailsFragment = BonusHistoryDetailsFragmentMvp()

                val scanResult = bundleOf("CURRENT_SCAN_RESULT_KEY" to bonus)
                bonusDetailsFragment.arguments = scanResult
                bonusDetailsFragment
            }
            13 -> {

                val recommendationIdsWithTitles = payload as Map<*, *>

                val recommendationsDialog = RecommendationsDialogFragmentMvp()

                val args = Bundle()
                // The map is copied into a LinkedHashMap, which is Serializable and keeps the
                // source map's iteration order. The Map<*, *> payload on its own has no such
                // guarantee.
                args.putSerializable("RECOMMENDATIONS_IDS_WITH_TITLES_ARG", LinkedHashMap(recommendationIdsWithTitles))
                recommendationsDialog.arguments = args
                recommendationsDialog
            }
            else -> {

                val scanResult: ScanResultFragmentMvp.QrScanResult = payload as ScanResultFragmentMvp.QrScanResult
                ScanResultFragmentMvp.Factory(scanResult).create()
            }
        }
    }

    /**
     * Neither branch emits directly. The emitter is wrapped in a listener or callback, and the
     * Single resolves only when that object signals.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {

        when (caseId) {
            4 -> {

                val paymentCardsInteractorImpl = (payload as PaymentCardsInteractorImpl)
                // The repository holds the AddCardCancelListener, so the result of this Single
                // depends on that repository calling the listener.
                paymentCardsInteractorImpl.paymentRepository.setAddCardListener(AddCardCancelListener(emitter))
            }
            else -> {

                val appMetricaProviderImpl = (payload as AppMetricaProviderImpl)

                val startupCallback = AppMetricaStartupCallback(emitter)
                // Only the device id hash key is requested, and the startup callback wrapping the
                // emitter receives the response.
                AppMetrica.requestStartupParams(appMetricaProviderImpl.context, startupCallback, listOf("appmetrica_device_id_hash"))
            }
        }
    }

    /**
     * caseId 1 turns a chat-close result into a reported error and an error message on the profile
     * screen. Any other caseId passes a review comment to the rate-order store.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {

        when (caseId) {
            1 -> {

                val profileFragment = payload as ProfileFragmentMvp

                // The fallback text is used when the key is missing or holds null, so errorMessage
                // is never null here.
                val errorMessage: String = result.getString("WEBIM_CHAT_CLOSE_ERROR_KEY", "start WebimSession ERROR")
                val presenter = profileFragment.presenter

                val exception: Throwable = Exception(errorMessage)

                // exception.message is errorMessage itself, so the event carries the same text
                // that showWebimError later shows.
                val chatConversationStartingErrorEvent = ChatConversationStartingErrorEvent(exception.message ?: "")

                val analyticsService = presenter.analyticsService
                analyticsService.reportEvents(chatConversationStartingErrorEvent)

                presenter.showWebimError(exception)
            }
            else -> {

                val rateOrderFragment = payload as RateOrderBottomSheetFragment


                val presenter = rateOrderFragment.presenter

                // A missing key or a non-String value makes this cast throw, so the sender must
                // always put a String under REQUEST_RESULT_COMMENT.
                val comment = result.get("REQUEST_RESULT_COMMENT") as String


                val setCommentAction = RateOrderAction.SetCommentAction(comment)
                val rateOrderAction = setCommentAction

                // The comment reaches the presenter only as a SetCommentAction dispatched to its
                // rateOrderStore.
                presenter.rateOrderStore.dispatch(rateOrderAction)
            }
        }
    }

}

/*
 * One object acts as an RxJava error-fallback function, a fragment and dialog screen factory, a
 * tab configurer and a popup builder. The constructor's variant is its only state, and most
 * methods switch on it to pick their result. Nothing changes variant, so an instance keeps one
 * behaviour for its whole life. The popup builder ignores variant.
 */
package com.cymero.data.interceptors

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import app.popup.PopupClickListener
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymero.databinding.BottomInfoPopupBinding
import com.cymero.logging.reportError
import com.cymero.model.CustomStates
import com.cymero.modules.auth.presentation.ui.AuthWebViewFragment
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.OneRubleAllPromotionsFragmentMvp
import com.cymero.modules.chat_unavailable.presentation.ui.ChatUnavailableFragmentMvp
import com.cymero.modules.loyalty_levels.presentation.ui.LoyaltyLevelsFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesModalFragment
import com.cymero.modules.notifications.presentation.ui.NotificationSettingsFragmentMvp
import com.cymero.modules.onboarding.presentation.ui.OnboardingFragmentMvp
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp
import com.cymero.modules.payment.ui.fragments.AddCardFragmentMvp
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import com.cymero.modules.recommendations.sets.domain.model.RecSetModel
import com.cymero.modules.recommendations.sets.presentation.ui.RecSetsFragment
import com.cymero.modules.saved_payments.presentation.ui.SavedPaymentsFragmentMvp
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import io.reactivex.functions.Function
import ru.cymero.kfc_delivery.R

// variant выбирает, какую из реализаций выполняет экземпляр
class CompositeHandler(@JvmField val variant: Int) : TabLayoutMediator.TabConfigurationStrategy,
    Function<Throwable, Any>, Creator<FragmentFactory, Fragment>,
    com.cymero.navigation.screen.bottomDialog.Creator<DialogFragment>,
    com.cymero.navigation.screen.popUpWindow.Creator<PopupWindow> {

    /**
     * Turns an upstream error into a fallback value chosen by variant. The return type is Any, so
     * each caller must expect the type its variant yields: for example, variant 9 returns an empty
     * List and variant 12 returns false.
     */
    override fun apply(error: Throwable): Any =
        when (variant) {
            9 -> emptyList<Any>()

            12 -> false

            6 -> CustomStates.Fail.Error(error)

            4 -> ""
            1 -> CustomStates.Fail.Error(error)
            // запасной id ресторана по умолчанию
            7 -> "74321714".apply {
                // apply runs the logging block and then returns the string itself, so the error is
                // recorded and swallowed while the caller still gets the fixed id.
                reportError(
                    "DefaultStoreInteractor",
                    "Failed to get defaultStoreId. Returning BACKUP_DEFAULT_STORE_ID",
                    cause = error
                )
            }
            // Keeps the error as a failed Result value, so the stream goes on normally and the
            // caller must unwrap the failure itself.
            11 -> Result.failure<Any>(error)
            10 -> CustomStates.Fail.BackendError(null, error)
            // Any variant without a case here, including 5 and every screen variant, falls to else
            // and gets false.
            3 -> RecSetModel("", emptyList(), false, false)
            else -> false
        }

    /**
     * Builds a new fragment on each call; a variant without a case here, including the error and
     * dialog variants, yields the order history screen.
     */
    override fun create(factory: FragmentFactory): Fragment = when (variant) {
        24 -> LoyaltyLevelsFragmentMvp()
        22 -> RecSetsFragment()
        21 -> ChatUnavailableFragmentMvp()
        27 -> SupportFragmentMvp()
        14 -> PromotionsFragmentMvp()
        15 -> NotificationSettingsFragmentMvp()
        18 -> BonusHistoryFragmentMvp()
        26 -> OnboardingFragmentMvp()
        20 -> SavedPaymentsFragmentMvp()
        17 -> AddCardFragmentMvp()
        else -> OrderHistoryFragmentMvp()
    }

    /**
     * Variants other than 16, 23 and 25 get the all-promotions dialog.
     */
    override fun create(): DialogFragment = when (variant) {
        16 -> MapCitiesModalFragment()
        23 -> AuthWebViewFragment()
        25 -> OneRubleProductsFragmentMvp()
        else -> OneRubleAllPromotionsFragmentMvp()
    }

    /**
     * Variant 5 leaves tabs as they are; any other variant turns off clickability on each tab's
     * view as the mediator configures it.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (variant) {
            5 -> Unit
            else -> {
                tab.view.isClickable = false
            }
        }
    }

    /**
     * Fills the inflated layout with a fixed icon and the ready-state texts, then wraps it in a
     * window as wide as its parent and as tall as its content.
     */
    override fun create(activity: FragmentActivity): PopupWindow {
        val binding = BottomInfoPopupBinding.inflate(activity.layoutInflater).apply {
            toastIcon.setImageResource(R.drawable.preview_bacon)
            message.text = activity.getString(R.string.bottom_info_toast_title_ready)
            detailsMessage.text = activity.getString(R.string.bottom_info_toast_message_ready)
            container.setOnClickListener(PopupClickListener(0))
        }

        // The final false makes the window non-focusable, so it does not take focus or key input
        // from the activity.
        return PopupWindow(binding.root, MATCH_PARENT, WRAP_CONTENT, false)
            .apply {
                animationStyle = R.style.popup_window_animation
            }
    }

    /**
     * The cast to (Any?) -> R is unchecked, so an arg of the wrong type is not caught here but
     * fails with ClassCastException once the function uses it.
     */
    companion object {
        // Runs function on arg; the names only label the two values, as the callers pass them.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R> invokeChecked(function: Function1<*, R>, functionName: String, arg: Any?, argName: String, argValue: Any?): R =
            (function as (Any?) -> R)(arg)
    }
}

/*
 * Drives the user profile screen. The presenter is built from the profile DI component in
 * providePresenter and pushes state through the ProfileView methods, which write into the view
 * binding: name, phone, loyalty panel, chat button, hotline and social buttons. User taps either
 * go back to the presenter's router or open external activities through startActivitySafe. Closing
 * is signalled to the parent with the CLOSE_BUTTON_CLICK fragment result. The binding exists only
 * between onCreateView and onDestroyView, so view methods and click listeners must run within that
 * window.
 */
package com.cymero.modules.profile.presentation.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.R
import com.cymero.databinding.FragmentProfileBinding
import com.cymero.di.Injector
import com.cymero.di.component.ProfileComponent
import com.cymero.model.deviceconfig.ConfigSocialNetwork
import com.cymero.domain.models.deviceconfig.SocialNetwork
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.profile.presentation.presenters.ProfilePresenter
import com.cymero.modules.profile.presentation.views.ProfileView
import com.cymero.modules.profile.profile.ClickFacebookEvent
import com.cymero.modules.profile.profile.ClickInstagramEvent
import com.cymero.modules.profile.profile.ClickOdnoklassnikiEvent
import com.cymero.modules.profile.profile.ClickVkontakteEvent
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import im.threads.view.ChatActivity
import javax.inject.Inject

class ProfileFragment : BaseFragment(), ProfileView {
    companion object {
        /**
         * Result key sent with an empty Bundle. It is used both by the toolbar end action and by
         * hideBottomSheet, so the host handles both the same way.
         */
        const val CLOSE_BUTTON_CLICK = "CLOSE_BUTTON_CLICK"
        private const val TAG = "ProfileFragment"
        private const val CLIPBOARD_LABEL = "Hotline"
    }

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Replaced in onCreate by the presenter's instance. The social button clicks log their events
     * through this field.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Requires Injector.appComponent to be set, otherwise the !! throws. The same component
     * instance that created the presenter is then stored on it.
     */
    @ProvidePresenter
    fun providePresenter() = Injector.appComponent!!
        .profileComponent()
        .run {
            // Inside apply, `this` is the presenter, so `this@run` is needed to reach the
            // ProfileComponent receiver.
            profilePresenter().apply { component = this@run }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, since the presenter property has to be bound before it
        // is read here.
        analyticsService = presenter.analyticsService // the component injects the live twin only
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the destroyed hierarchy is released here and later
        // binding reads fail fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation because each new binding starts with no listeners.
        initOnClickListeners()
        setupNavigation()
    }

    private fun initOnClickListeners() {
        // Goes through the presenter's urlOpener, not through openURL, so startActivitySafe's
        // error handling does not apply to this link.
        binding.tvTerms.setOnClickListener { presenter.urlOpener.openUrl("https://www.shop.example/legal_mobile/user_agreement") }
        binding.profileItemCareer.setActionListener {
            openURL("https://www.restaurant.example/career")
        }
        binding.profileItemIngredients.setActionListener {
            openURL("https://bit.ly/3iqU7KBd")
        }
        binding.toolbar.setOnEndActionClickListener {
            setFragmentResult(CLOSE_BUTTON_CLICK, Bundle())
        }
    }

    private fun setupNavigation() {
        binding.profileItemOrders.setActionListener {
            presenter.router.navigateTo(Screens.orderHistoryScreen())
        }
        binding.profileItemPromoCodes.setActionListener {
            presenter.router.navigateTo(Screens.userPromocodes())
        }
        binding.profileItemSettings.setActionListener {
            presenter.router.navigateTo(Screens.notificationSettingsScreen())
        }
        // A single listener is shared, so tapping either the phone or the name opens the edit
        // profile screen.
        val editListener = View.OnClickListener { presenter.router.navigateTo(Screens.editProfile()) }
        binding.tvPhone.setOnClickListener(editListener)
        binding.tvName.setOnClickListener(editListener)
    }

    override fun hideChatBtn() {
        binding.flContainerBtnChat.visibility = View.GONE
    }

    override fun showChatBtn(isAvailable: Boolean) {
        binding.flContainerBtnChat.visibility = View.VISIBLE
        // isAvailable is captured at call time. Calling again replaces the listener with the newer
        // value.
        binding.btnChat.setOnClickListener { presenter.openChat(isAvailable) }
    }

    fun openChat(chatIntent: Intent) {
        startActivity(chatIntent)
    }

    /**
     * Dark text for a real name, as opposed to the light placeholder color used by showEmptyName.
     */
    override fun showName(name: String) = with(binding.tvName) {
        text = name
        setTextColor(ContextCompat.getColor(context, R.color.c_191817))
    }

    fun showEmptyName() = with(binding.tvName) {
        text = getString(R.string.profile_add_my_name)
        setTextColor(ContextCompat.getColor(context, R.color.c_D7D6D4))
    }

    override fun showLoading() {
        binding.includeLoader.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.includeLoader.root.visibility = View.GONE
    }

    override fun showPhone(phone: String) {
        binding.tvPhone.text = phone
    }

    /**
     * Only sets the click listener. Visibility is handled separately by showHotline and
     * hideHotline, and the dialog uses the number from the latest call.
     */
    override fun updateHotline(hotlinePhone: String) {
        binding.tvHotline.setOnClickListener {
            showHotlineDialog(hotlinePhone)
        }
    }

    /**
     * The positive button opens the dialer with the number. The neutral button copies it to the
     * clipboard under CLIPBOARD_LABEL. If the fragment has no context, the copy is skipped but the
     * dialog still closes.
     */
    private fun showHotlineDialog(hotlinePhone: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(hotlinePhone)
            .setPositiveButton(R.string.profile_hotline_call) { _, _ ->
                openTelephone(hotlinePhone)
            }
            .setNeutralButton(R.string.profile_hotline_copy) { dialog, _ ->
                context?.getSystemService(Context.CLIPBOARD_SERVICE)?.let {
                    (it as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            CLIPBOARD_LABEL,
                            hotlinePhone
                        )
                    )
                }
                dialog.dismiss()
            }
            .show()
    }

    override fun showHotline() {
        binding.tvHotline.visibility = View.VISIBLE
    }

    override fun hideHotline() {
        binding.tvHotline.visibility = View.GONE
    }

    /**
     * A null count leaves the existing badge as it is rather than clearing it.
     */
    fun showPromocodesCount(newPromoCount: Int?) {
        newPromoCount?.let {
            binding.profileItemPromoCodes.setNotificationCount(it)
        }
    }

    override fun setupSocialNetwork(socialNetworks: List<ConfigSocialNetwork>) = with(binding) {
        // Entries whose name matches no enum value stay NONE and are ignored. Duplicate entries
        // for the same network overwrite the earlier click listener, unless the later entry's url
        // is null.
        socialNetworks.filterNotNull().forEach { network ->
            Log.d(TAG, "setupSocialNetwork: $network")
            // Match the configured name to an enum value, ignoring case and underscores
            val networkSafeName = try {
                var socialNetwork = SocialNetwork.NONE
                network.name?.let {
                    // Example: "Insta_gram" becomes "INSTAGRAM", which equals INSTAGRAM's name
                    // with underscores removed. Kotlin's uppercase() is locale-independent, so the
                    // match does not change with the device language.
                    val networkNameWithoutUnderline = it.uppercase().replace("_", "")
                    for (value in SocialNetwork.values().iterator()) {
                        val networkWithoutUnderline = value.name.replace("_", "").uppercase()
                        if (networkWithoutUnderline == networkNameWithoutUnderline) {
                            socialNetwork = value
                            break
                        }
                    }
                }
                socialNetwork
            } catch (e: IllegalArgumentException) {
                SocialNetwork.NONE
            }

            // Only ever makes buttons visible. Networks missing from the list keep the visibility
            // set in the layout.
            when (networkSafeName) {
                SocialNetwork.VK -> setParametersForSocialButton(
                    ivVk,
                    network.url,
                    ClickVkontakteEvent
                )
                SocialNetwork.OK -> setParametersForSocialButton(
                    ivOk,
                    network.url,
                    ClickOdnoklassnikiEvent
                )
                SocialNetwork.FACEBOOK -> setParametersForSocialButton(
                    ivFb,
                    network.url,
                    ClickFacebookEvent
                )
                SocialNetwork.INSTAGRAM -> setParametersForSocialButton(
                    ivInsta,
                    network.url,
                    ClickInstagramEvent
                )
                else -> Unit
            }
        }
    }

    /**
     * The button is shown even when url is null. In that case no listener is set, so a tap does
     * nothing unless an earlier call set one.
     */
    private fun setParametersForSocialButton(
        socialNetworkView: ImageView, url: String?, analyticEvent: AnalyticsEvent
    ) {
        socialNetworkView.visibility = View.VISIBLE
        url?.let { link ->
            socialNetworkView.setOnClickListener {
                openURL(link)
                // Logged after openURL returns, so the event is recorded even when no app could
                // open the link.
                analyticsService.logEvents(analyticEvent)
            }
        }
    }

    private fun openURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate the string. A link no app can handle only shows up as the
        // ActivityNotFoundException caught in startActivitySafe.
        intent.data = Uri.parse(url)
        startActivitySafe(intent)
    }

    private fun openTelephone(phone: String) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call, so no call permission
        // is involved.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        startActivitySafe(intent)
    }

    /**
     * Catches only ActivityNotFoundException, showing an error toast and logging it. Any other
     * exception from startActivity propagates.
     */
    private fun startActivitySafe(intent: Intent) {
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            showErrorToast(R.string.select_address_delivery_club_redirect_error, true)
            Log.e(TAG, "No activity error")
        }
    }

    override fun showLoyaltySection() {
        binding.lpvLoyaltySection.visibility = View.VISIBLE
    }

    override fun hideLoyaltySection() {
        binding.lpvLoyaltySection.visibility = View.GONE
    }

    /**
     * Switches the panel to the points state before writing the value.
     */
    override fun showDefaultLoyaltyState(loyaltyState: Int) = binding.lpvLoyaltySection.run {
        showPointsState()
        setPoints(loyaltyState)
    }

    override fun showLoyaltyExpire(date: String, daysLeft: Int, points: Int) = binding.lpvLoyaltySection.run {
        showExpirePointsState()
        expireDate = date
    }

    /**
     * Returns to the points state without changing the points value already set.
     */
    override fun hideLoyaltyExpire() = binding.lpvLoyaltySection.showPointsState()

    override fun showChickenClubClosedError() = binding.lpvLoyaltySection.showErrorState()

    override fun updateAccrualLevelsInfo(levelsTitle: String, levelsDescription: String, animated: Boolean) {
        // Stays visible until hideAccrualLevelsInfo is called, and each call overwrites both
        // texts.
        binding.clAccrualLevelsContainer.isVisible = true
        binding.tvAccrualLevelInfoTop.text = levelsTitle
        binding.tvAccrualLevelInfoBottom.text = levelsDescription
    }

    override fun hideAccrualLevelsInfo() {
        binding.clAccrualLevelsContainer.isVisible = false
    }

    override fun showUnreadMessagesCount(unreadCount: Int) = binding.profileItemChat.setNotificationCount(unreadCount)

    override fun showEmail(email: String) {
        binding.tvMail.text = email
    }

    /**
     * Default card: the basket icon is shown, while the current-order title and status are hidden.
     */
    override fun setMyOrdersCardDefaultState() {
        binding.ivBasket.visibility = View.VISIBLE
        binding.tvCurrentOrderTitle.visibility = View.GONE
        binding.tvStatus.visibility = View.GONE
    }

    /** Closes the host sheet the way the close button does. */
    override fun hideBottomSheet() = setFragmentResult(CLOSE_BUTTON_CLICK, Bundle())

    /**
     * Launches the chat activity directly, unlike openChat, which starts an Intent supplied by the
     * caller.
     */
    override fun openWebimActivity() = startActivity(Intent(requireContext(), ChatActivity::class.java))

    /**
     * Returns a new fragment on each call. Its tag is the same TAG constant used in the log calls.
     */
    class Factory : FragmentFactory {
        override fun newInstance() = ProfileFragment()
        override fun getTag() = TAG
    }
}

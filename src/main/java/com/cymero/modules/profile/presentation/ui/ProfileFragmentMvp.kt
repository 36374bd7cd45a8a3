/*
 * Shows the user's profile inside a bottom sheet and serves as the passive view for
 * ProfilePresenter. The presenter pushes name, email, phone, loyalty, accrual-level, hotline, chat
 * and social-network state through the ProfileView methods, and each method only sets visibility,
 * text or listeners on the view binding. providePresenter creates the presenter and stores the
 * profile component on it, and onCreate reads that component back to inject this fragment, so the
 * presenter must exist before injection. onViewCreated wires the sheet callback and click
 * handlers, and onDestroyView removes the callback and clears the binding, so view methods only
 * work between those two calls.
 */
package com.cymero.modules.profile.presentation.ui

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.cymero.databinding.FragmentProfileBinding
import com.cymero.di.Injector
import com.cymero.di.component.ProfileComponent
import com.cymero.model.deviceconfig.ConfigSocialNetwork
import com.cymero.model.deviceconfig.SocialNetwork
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.modules.profile.presentation.presenters.ProfilePresenter
import com.cymero.modules.profile.presentation.views.ProfileView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.support.HotlineSupportDialogBuilder
import im.threads.view.ChatActivity
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class ProfileFragmentMvp : MvpBaseFragment(), ProfileView, OnBackPressedFragment {

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Non-null only between onCreateView and onDestroyView. Every view method dereferences it with
     * !!, so any call while it is null throws a NullPointerException.
     */
    private var binding: FragmentProfileBinding? = null

    /**
     * Kept so that onDestroyView can remove the same instance it registered. Otherwise the
     * behavior would keep calling a callback that reads the cleared binding.
     */
    private var coordinatorCallback: BottomSheetCallback? = null

    /**
     * Filled by injectProfileFragment in onCreate. It stays null if the presenter's component is
     * not a ProfileComponent.
     */
    @JvmField
    @Inject
    var hotlineDialogBuilder: HotlineSupportDialogBuilder? = null

    @ProvidePresenter
    fun providePresenter(): ProfilePresenter {
        // Injector.appComponent must already be built, or the !! throws.
        val builder = Injector.appComponent!!.profileComponent()
        val instance = builder.profilePresenter()
        // Stores the component on the presenter so that onCreate can inject this fragment from the
        // same component that built the presenter.
        instance.component = builder
        return instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast skips injection silently when the component has another type, rather than
        // throwing.
        val profileComponent = presenter.component as? ProfileComponent
        profileComponent?.injectProfileFragment(this)
    }

    /**
     * The binding is saved in the field before root is returned, so onViewCreated and the view
     * methods can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProfileBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads binding before it is cleared, looking up the behavior on the same view the
        // callback was added to.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.clProfileBottomSheet)
        coordinatorCallback?.let {
            bottomSheetBehavior.removeBottomSheetCallback(it)
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // A result posted under this key to the parent fragment manager makes the presenter show
        // the chicken club screen. Passing this as lifecycle owner ties the listener to this
        // fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_CLOSE_WITH_ERROR", this) { _, _ ->
            presenter.showChickenClubFragment()
        }
        val context = requireContext()
        val topCornerArcDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_F2F0EF))
        val topCornerDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_F2F0EF))
        val bottomCornerDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))

        // The slider derives backgrounds from these three drawables as the sheet moves; two of
        // them share one color.
        val arcBottomSheetSlider =
            BottomSheetSlider(context, topCornerArcDrawable, topCornerDrawable, bottomCornerDrawable)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.clProfileBottomSheet)

        bottomSheetBehavior.run {
            // Must be true so hideBottomSheet can move the sheet to STATE_HIDDEN, which in turn
            // reaches onStateChanged below.
            isHideable = true
            val callback: BottomSheetCallback = object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Only the hidden state is handled: hiding the sheet, by drag or by
                        // hideBottomSheet, closes the dialog through dialogHelper. Other states
                        // are ignored.
                        BottomSheetBehavior.STATE_HIDDEN -> presenter.dialogHelper.closeDialog()
                    }
                }

                // Called on every slide step, with slideOffset running from -1 (hidden) through 0
                // (collapsed) to 1 (expanded). Both the sheet and the root background are
                // recomputed from that offset.
                override fun onSlide(view: View, slideOffset: Float) {
                    this@ProfileFragmentMvp.binding!!.clProfileBottomSheet.background =
                        arcBottomSheetSlider.applyExpandedCorners(slideOffset)
                    this@ProfileFragmentMvp.binding!!.root.background =
                        arcBottomSheetSlider.drawableForSlide(slideOffset)
                }
            }
            addBottomSheetCallback(callback)
            coordinatorCallback = callback
        }

        // Only on first creation with no child entries stacked: the sheet starts collapsed, and
        // the expand runnable is posted so it runs after layout. On recreation the behavior keeps
        // its restored state.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.clProfileSheetContainer.post(BottomSheetExpandRunnable(bottomSheetBehavior, BottomSheetExpandRunnable.FragmentIndices.PROFILE))
        }
        // Each clickable gets its own ProfileFragmentClickListener, told apart by the integer
        // passed with this fragment.
        binding.tvTerms.setOnClickListener(ProfileFragmentClickListener(this, 1))
        binding.tvWorkInRostics.setOnClickListener(ProfileFragmentClickListener(this, 2))
        binding.profileItemIngredients.setActionListener {
            presenter.linkOpener.openUrl("https://www.restaurant.example/legal_mobile/application1")
        }
        // The toolbar end action and onBackPressed both close the sheet through the same router
        // call.
        binding.profileToolbar.setOnEndActionClickListener { presenter.router.hideBottomSheet() }
        binding.lpvLoyaltySection.setOnAboutInfoClickListener { presenter.navigateToLoyaltyDetailsScreen() }
        binding.clOrdersCard.setOnClickListener(ProfileFragmentClickListener(this, 3))
        binding.clProfileCard.setOnClickListener(ProfileFragmentClickListener(this, 4))
        binding.profileItemBonusHistory.setActionListener {
            presenter.dialogHelper.navigateTo(Screens.bonusHistoryScreen())
        }
        binding.btnFaq.setOnClickListener(ProfileFragmentClickListener(this, 0))
        binding.profileItemPaymentMethod.setActionListener {
            presenter.dialogHelper.navigateTo(Screens.savedPaymentsScreen())
        }
        binding.profileItemNotifications.setActionListener {
            presenter.dialogHelper.navigateTo(Screens.notificationSettingsScreen())
        }
        // Formats the build info resource with a version string and a number.
        binding.tvBuildInfo.text =
            getString(R.string.build_info_placeholder, "10.26.2", 22947)
    }

    override fun isKeyboardAdjustEnabled(): Boolean {
        return false
    }

    /**
     * Back handling does not pop anything itself; it hides the whole sheet through the router.
     */
    override fun onBackPressed() {
        presenter.router.hideBottomSheet()
    }

    override fun showHotline() {
        binding!!.tvHotline.visibility = View.VISIBLE
    }

    override fun showDefaultLoyaltyState(allPoints: Int) {
        binding!!.lpvLoyaltySection.run {
            showPointsState()
            setPoints(allPoints)
        }
    }

    override fun hideLoyaltyExpire() {
        binding!!.lpvLoyaltySection.showPointsState()
    }

    override fun showChickenClubClosedError() {
        binding!!.lpvLoyaltySection.showErrorState()
    }

    override fun updateHotline(hotlinePhone: String) {
        // Replaces any earlier listener, and the lambda captures this call's phone, so taps always
        // dial the most recent number.
        binding!!.tvHotline.setOnClickListener { v: View? -> presenter.callHotline(hotlinePhone) }
    }

    override fun hideHotline() {
        binding!!.tvHotline.visibility = View.GONE
    }

    override fun showUnreadMessagesCount(count: Int) {
        binding!!.run {
            profileItemChat.setNotificationCount(count)
        }
    }

    override fun showLoading() {
        binding!!.run {
            includeLoader.root.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding!!.run {
            includeLoader.root.visibility = View.GONE
        }
    }

    /**
     * Makes the chat item visible and binds both it and btnChat to the same action. The flag is
     * only forwarded to openChat and does not control visibility.
     */
    override fun showChatBtn(isVisible: Boolean) {
        binding!!.run {
            profileItemChat.visibility = View.VISIBLE
            profileItemChat.setActionListener { presenter.openChat(isVisible) }
            btnChat.setOnClickListener { presenter.openChat(isVisible) }
        }
    }

    override fun hideChatBtn() {
        binding!!.run {
            profileItemChat.visibility = View.GONE
        }
    }

    override fun openWebimActivity() {
        startActivity(Intent(requireContext(), ChatActivity::class.java))
    }

    override fun showLoyaltySection() {
        binding!!.run {
            lpvLoyaltySection.visibility = View.VISIBLE
        }
    }

    override fun hideLoyaltySection() {
        binding!!.run {
            lpvLoyaltySection.visibility = View.GONE
        }
    }

    override fun setMyOrdersCardDefaultState() {
        binding!!.run {
            ivBasket.visibility = View.VISIBLE
            tvCurrentOrderTitle.visibility = View.GONE
            tvStatus.visibility = View.GONE
        }
    }

    override fun showEmail(email: String) {
        binding!!.run {
            // isBlank treats whitespace as empty. For "  ", tvMail is hidden and tvAddMail is
            // shown, although the text is still set.
            tvMail.isVisible = email.isBlank().not()
            tvAddMail.isVisible = email.isBlank()
            tvMail.text = email
        }
    }

    override fun showName(name: String) {
        binding!!.run {
            tvName.isVisible = name.isBlank().not()
            tvAddName.isVisible = name.isBlank()
            tvName.text = name
        }
    }

    override fun showPhone(phone: String) {
        binding!!.run {
            tvPhoneNumber.text = phone
        }
    }

    override fun showLoyaltyExpire(
        currentDate: String,
        points: Int,
        days: Int
    ) {
        binding!!.run {
            // For points = 5 and days = 3 the result is the points plural, a space, then the days
            // plural. When days = 0, currentDate is used in place of the days phrase.
            val expireDate =
                lpvLoyaltySection.resources.getQuantityString(R.plurals.points_expiration, points, points) +
                    " " +
                    if (days != 0) {
                        lpvLoyaltySection.resources.getQuantityString(R.plurals.days_expiration, days, days)
                    } else {
                        currentDate
                    }
            lpvLoyaltySection.apply {
                showExpirePointsState()
                this.expireDate = expireDate
                setPoints(points = this.points)
            }
        }
    }

    override fun hideBottomSheet() {
        // Setting STATE_HIDDEN works because isHideable was set in onViewCreated, and it fires the
        // callback that closes the dialog.
        BottomSheetBehavior.from(binding!!.clProfileBottomSheet).state =
            BottomSheetBehavior.STATE_HIDDEN
    }

    override fun updateAccrualLevelsInfo(
        currentBonusPercentage: String,
        moneyToNextLevel: String,
        isMaxBonusPercentageReached: Boolean,
    ) {
        binding!!.run {
            // isVisible applies to the container, while getString resolves to the fragment's
            // resources.
            with(clAccrualLevelsContainer) {
                isVisible = true
                tvPercentAccrualLevel.text =
                    getString(R.string.accrual_levels_precent_holder, currentBonusPercentage)
                tvAccrualLevelInfoTop.text =
                    getString(R.string.accrual_level_top_info_holder, currentBonusPercentage)
                // At the top level a fixed message is shown; otherwise the message shows how much
                // money is left to the next level.
                tvAccrualLevelInfoBottom.text = if (isMaxBonusPercentageReached) {
                    getString(R.string.accrual_level_bottom_max_info_message)
                } else {
                    getString(R.string.accrual_level_bottom_info_holder, moneyToNextLevel)
                }
            }
        }
    }

    override fun hideAccrualLevelsInfo() {
        binding!!.clAccrualLevelsContainer.isVisible = false
    }

    /**
     * Only VK and OK entries reveal an icon, and other types are ignored. Icons are never hidden
     * here, so a later call with fewer networks leaves icons shown from earlier calls.
     */
    override fun setupSocialNetwork(socialNetworks: List<ConfigSocialNetwork>) {
        binding!!.run {
            for (data in socialNetworks.filterNotNull()) {
                when (data.type) {
                    SocialNetwork.VK -> {
                        ivVk.visibility = View.VISIBLE
                    }

                    SocialNetwork.OK -> {
                        ivOk.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    class Factory : FragmentFactory

    companion object {

        const val EXPAND_DELAY_MILLIS = 0
    }
}

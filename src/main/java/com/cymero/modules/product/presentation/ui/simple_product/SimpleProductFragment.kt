/*
 * Shows one product in a bottom sheet: header image and title, nutrition values, composition,
 * allergens, description, modifiers, removable ingredients, recommendations and loyalty info.
 * SimpleProductPresenter pushes all of this in through the SimpleProductView methods. The
 * presenter is built in providePresenter from the arguments that newInstance puts in the bundle,
 * so the fragment must be created with them. Sliding the sheet drives the corner radius, the
 * backdrop alpha and the action-button alpha, and hiding the sheet exits through the presenter's
 * router. Taps on modifiers, ingredients and action buttons write their changes back into
 * presenter state.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.R
import com.cymero.databinding.SimpleProductLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.loadImage
import com.cymero.extensions.vibratePhone
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter
import com.cymero.modules.product.presentation.ui.delegate.productModificatorsAdapterDelegate
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.IngredientState
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.product.presentation.ui.simple_product.utils.DishFormatter
import com.cymero.modules.product.presentation.ui.view.ProductIngredientView
import com.cymero.modules.product.presentation.views.SimpleProductView
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.utils.LoyaltyPointsHelper
import com.cymero.ui.fragments.BaseFragment
import com.cymero.utils.ui_helpers.dpToPx
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import kotlin.math.abs

class SimpleProductFragment : BaseFragment(), SimpleProductView {

    private var _binding: SimpleProductLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Slide and close handlers
     * therefore use _binding? and do nothing once the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * These are created in onViewCreated and mutated in place on every slide, so no new drawables
     * are allocated per frame. They are released in onDestroyView.
     */
    private var productDrawableWhite: PaintDrawable? = null
    private var rootDrawableWhite: PaintDrawable? = null
    private var rootDrawableGrey: PaintDrawable? = null

    /**
     * Belongs to the fragment instance, not to the view, so it survives view recreation.
     * onDestroyView detaches it from the recycler.
     */
    private val listDelegationAdapter: AsyncListDifferDelegationAdapter<BaseDelegateModel> =
        AsyncListDifferDelegationAdapter<BaseDelegateModel>(
            baseDelegateItemCallback(),
            productModificatorsAdapterDelegate({ id, count ->
                vibratePhone(VIBRATE_DURATION)
                // Replaces only the modifier whose id matches with a copy carrying the new count.
                // Availability is then recomputed and the list is re-sent to the view, so the
                // rendered rows show the recomputed state. The action button is refreshed last.
                presenter.saveModificators(presenter.getModificatorsForProduct().map { if (it.getModelId() == id) it.copy(count = count) else it })
                presenter.updateModificatorsAvailability()
                presenter.viewState.setModificators(presenter.getModificatorsForProduct())
                presenter.refreshActionButton()
            }, false)
        )

    /**
     * "#.#" keeps at most one fraction digit and drops a zero fraction, so 12.0 becomes "12" and
     * 3.46 becomes "3.5".
     */
    private val bzuFormatter: DecimalFormat = DecimalFormat("#.#").apply {
        // getDecimalFormatSymbols returns a copy, so the edited symbols must be assigned back. The
        // separator is forced to '.' whatever the device locale.
        decimalFormatSymbols = decimalFormatSymbols.apply { decimalSeparator = '.' }
    }

    @InjectPresenter
    lateinit var presenter: SimpleProductPresenter

    @ProvidePresenter
    fun providePresenter(): SimpleProductPresenter {
        // Throws if the app component has not been set up, and requireArguments throws if the
        // fragment has no arguments. A missing product id reads as 0, and the cart item id may be
        // null.
        val component = Injector.appComponent!!.productComponent()
        val presenter = component.simpleProductPresenter()
        presenter.productId = requireArguments().getInt(ARGS_PRODUCT_ID)
        presenter.sourceId = requireArguments().getString(ARGS_CART_ITEM_ID)
        presenter.productComponent = component

        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SimpleProductLayoutBinding.inflate(inflater, container, false)

        setupInsets()

        return binding.root
    }

    private fun setupInsets() {
        // Pads the root's top by the status-bar height so content starts below it. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            binding.root.setPadding(0, statusBar.top, 0, 0)

            insets
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener and adapter are released while the binding is still valid, because the
        // binding getter throws after _binding is nulled.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        binding.rvModificators.adapter = null

        productDrawableWhite = null
        rootDrawableWhite = null
        rootDrawableGrey = null

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        productDrawableWhite = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        rootDrawableWhite = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        rootDrawableGrey = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))

        // The true fallback applies only when there are no arguments at all. A bundle that lacks
        // the key gives false from getBoolean.
        initCoordinator(arguments?.getBoolean(ARGS_IS_FULLSCREEN) ?: true)

        // Plays the open animation only on a fresh start with no child fragments on the back
        // stack, so a recreated fragment is not pushed back to collapsed.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            showBottomSheet()
        }
        binding.ivCloseBtn.setOnClickListener { onCloseButtonClicked() }

        initActionButtons()
        setupModificatorsRecyclerView()
    }

    private fun initCoordinator(isFullscreenMode: Boolean) {
        val bottomSheetBehavior: BottomSheetBehavior<NestedScrollView> =
            BottomSheetBehavior.from(binding.nsvBottomSheet)
        // In non-fullscreen mode the top corners stay at 24dp and the grey backdrop stays at full
        // alpha, because onSlide skips the background changes. The first four radii are the x/y
        // pairs of the two top corners.
        if (!isFullscreenMode) {
            with(binding.nsvBottomSheet) {
                productDrawableWhite?.setCornerRadii(
                    floatArrayOf(
                        requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat(),
                        requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat(),
                        requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat(),
                        requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat(),
                        0f,
                        0f,
                        0f,
                        0f
                    )
                )
                background = productDrawableWhite
            }.also {
                binding.flRoot.background = rootDrawableGrey?.apply {
                    alpha = MAX_ALPHA_BG
                }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This is the only exit path shown. A swipe-down and the close button both end
                // here, because the close button only sets the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.router.exit()
                }
            }

            // slideOffset is 1 when expanded, 0 when collapsed and -1 when hidden. The backgrounds
            // morph only in fullscreen mode, while the button alpha follows the slide in both
            // modes.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (isFullscreenMode) {
                    changeSheetBackground(slideOffset)
                    changeRootBackground(slideOffset)
                }
                changeActionButtonsVisibility(slideOffset)
            }

        })
    }

    private fun changeSheetBackground(slideOffset: Float) {
        // For offsets of 0 and above, the top radius scales by (1 - offset): 24dp when collapsed,
        // 12dp at 0.5 and 0 when fully expanded. Below collapsed, the radius stays at the full
        // 24dp.
        productDrawableWhite?.setCornerRadii(
            floatArrayOf(
                requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat() * (if (slideOffset >= 0) (1 - slideOffset) else 1f),
                requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat() * (if (slideOffset >= 0) (1 - slideOffset) else 1f),
                requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat() * (if (slideOffset >= 0) (1 - slideOffset) else 1f),
                requireContext().dpToPx(MAX_CORNER_RADIUS.toInt()).toFloat() * (if (slideOffset >= 0) (1 - slideOffset) else 1f),
                0f,
                0f,
                0f,
                0f
            )
        )
        _binding?.nsvBottomSheet?.background = productDrawableWhite
    }

    private fun changeRootBackground(slideOffset: Float) {
        // Fully expanded gives plain white. Between collapsed and expanded, the grey alpha fades
        // as 255 * (1 - offset), so 0.25 gives 191. Below collapsed, the grey stays at full 255.
        val drawable = when {
            slideOffset == 1f -> rootDrawableWhite
            slideOffset >= 0 -> rootDrawableGrey?.apply {
                alpha = (MAX_ALPHA_BG * (1f - slideOffset)).toInt()
            }
            else -> rootDrawableGrey?.apply { alpha = MAX_ALPHA_BG }
        }
        _binding?.flRoot?.background = drawable
    }

    private fun changeActionButtonsVisibility(slideOffset: Float) {
        // Within -1..0 the alpha is offset + 1, so hidden (-1) gives 0, -0.5 gives 0.5 and
        // collapsed (0) gives 1. Anything above collapsed stays fully opaque.
        when {
            slideOffset < BUTTONS_VISIBILITY_OFFSET_MIN -> _binding?.viewActionButtons?.alpha = 0f
            slideOffset in buttonsChangeVisibilityRange -> {
                val alpha = abs(slideOffset + 1f)
                _binding?.viewActionButtons?.alpha = alpha
            }
            else -> _binding?.viewActionButtons?.alpha = 1f
        }
    }

    private fun showBottomSheet() {
        // BottomSheetBehavior has no post, so post runs on clSheetContainer. The expand is queued
        // after the collapsed state is set, so the sheet slides up from collapsed instead of
        // appearing already open.
        with(binding.clSheetContainer) {
            BottomSheetBehavior.from(binding.nsvBottomSheet).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                post { state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }
    }

    private fun onCloseButtonClicked() {
        _binding?.nsvBottomSheet?.let {
            // Only hides the sheet. Leaving the screen happens in onStateChanged once the hidden
            // state is reached.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun initActionButtons() {
        binding.viewActionButtons.setOnBtnActionClickListener {
            presenter.addOrUpdateProduct()
            vibratePhone(VIBRATE_DURATION)
        }

        // Looks up the tapped size among presenter.products by productId. If none matches, nothing
        // changes but the phone still vibrates. presenter.productId is set before the data,
        // recommendations and loyalty info are reloaded for the new size.
        binding.viewActionButtons.setOnDishSizeChangeClickListener {
            presenter.products.find { product -> product.productId == it.productId }?.let { product ->
                presenter.productId = product.productId
                presenter.showProductData(product, null)
                presenter.uploadRecommendations(product)
                presenter.updateIncreasedLoyaltyPointsInfo(product)
            }
            vibratePhone(VIBRATE_DURATION)
        }
    }

    override fun setActionButtons(
        actionButtonState: ActionButtonState,
        selectorState: SelectorState
    ) {
        binding.viewActionButtons.bindActionState(actionButtonState)
        binding.viewActionButtons.bindSizeSelector(selectorState)
    }

    override fun setHeader(dishHeaderModel: DishHeaderModel) {
        Picasso.get().loadImage(dishHeaderModel.imageSrc, binding.ivProduct)
        binding.tvProductTitle.text = dishHeaderModel.dishTitle
    }

    /**
     * The three sections are updated first, because the shared title's visibility is derived from
     * theirs. The description does not affect that title.
     */
    override fun setDishComposition(dishComposition: DishCompositionModel) {
        updateBzu(dishComposition)
        updateCompositionView(dishComposition)
        updateAllergensView(dishComposition)

        with(binding.includeProductComposition) {
            titleText.isVisible =
                bzuContainer.isVisible || compositionText.isVisible || allergensText.isVisible
        }

        updateDescriptionView(dishComposition)
    }

    private fun updateBzu(dishComposition: DishCompositionModel) {
        with(binding.includeProductComposition) {

            // The block shows if any value is present. Each missing value then renders as "-".
            bzuContainer.isVisible = with(dishComposition) { volumeData.volume != null || kcalData != null || proteinsData != null || fatsData != null || carbohydratesData != null }

            volumeText.text = dishComposition.volumeData.volume?.let { bzuFormatter.format(it) }
                ?: "-"

            // Units other than grams or milliliters leave the unit label empty.
            volumeTitleText.text = when (dishComposition.volumeData.volumeUnits) {
                ProductAttributes.VolumeUnits.GRAMS -> {
                    getString(R.string.product_bzu_gram_title)
                }
                ProductAttributes.VolumeUnits.MILLILITERS -> {
                    getString(R.string.product_bzu_ml_title)
                }
                else -> ""
            }

            kcalText.text =
                dishComposition.kcalData?.let { bzuFormatter.format(it) }
                    ?: "-"

            proteinsText.text =
                dishComposition.proteinsData?.let { bzuFormatter.format(it) }
                    ?: "-"

            fatsText.text =
                dishComposition.fatsData?.let { bzuFormatter.format(it) }
                    ?: "-"

            carbohydratesText.text =
                dishComposition.carbohydratesData?.let { bzuFormatter.format(it) }
                    ?: "-"
        }
    }

    private fun updateCompositionView(dishComposition: DishCompositionModel) {
        with(binding.includeProductComposition) {
            // This local shadows the view of the same name, so the view is reached through this.
            // The view is hidden when the formatted text is blank.
            val compositionText = DishFormatter.format(
                getString(R.string.product_composition_data_title),
                dishComposition.compositions
            )
            this.compositionText.isVisible = compositionText.isNotBlank()
            this.compositionText.text = compositionText
        }
    }

    private fun updateAllergensView(dishComposition: DishCompositionModel) {
        with(binding.includeProductComposition) {
            // The text is always formatted, even when hidden. Visibility alone depends on whether
            // the allergen string is blank.
            allergensText.isVisible = dishComposition.allergens.isNotBlank()
            allergensText.text = getString(R.string.product_allergens_data_title, dishComposition.allergens)
        }
    }

    private fun updateDescriptionView(dishComposition: DishCompositionModel) {
        with(binding.includeProductComposition) {
            // Trimming means a whitespace-only description hides both the title and the text.
            val descriptionText = dishComposition.description.trim()
            descriptionTitleText.isVisible = descriptionText.isNotBlank()
            this.descriptionText.isVisible = descriptionText.isNotBlank()
            this.descriptionText.text = descriptionText
        }
    }

    private fun setupModificatorsRecyclerView() {
        with(binding.rvModificators) {
            adapter = listDelegationAdapter
        }
    }

    override fun setModificators(modificators: List<BaseDelegateModel>) {
        // The adapter diffs the new list against the old one asynchronously, and the rows update
        // when the diff lands. The section title is shown or hidden together with the list.
        listDelegationAdapter.items = modificators
        val isEmpty = modificators.isEmpty()
        binding.rvModificators.isGone = isEmpty
        binding.tvModificatorsTitle.isVisible = !isEmpty
    }

    override fun showIngredients(ingredients: List<IngredientModel>) {
        val isEmpty = ingredients.isEmpty()
        binding.flexBoxIngredients.isGone = isEmpty
        binding.tvIngredientsTitle.isVisible = !isEmpty
        if (!isEmpty) {
            // On every non-empty call the chips are rebuilt from scratch, one view per ingredient.
            binding.flexBoxIngredients.removeAllViews()
            ingredients.forEach {
                binding.flexBoxIngredients.addView(ProductIngredientView(requireContext()).apply {
                    name = it.name
                    ingredientId = it.id
                    state = it.state
                    setOnCheckChangeListener { id, isEnabled ->
                        vibratePhone(VIBRATE_DURATION)
                        // A checked chip marks the ingredient REMOVE and an unchecked one
                        // NOT_REMOVE, matched by id. Only the presenter list changes, and the
                        // chips are not re-rendered.
                        presenter.ingredients = presenter.ingredients.map { ing -> if (ing.id == id) ing.copy(state = if (isEnabled) IngredientState.REMOVE else IngredientState.NOT_REMOVE) else ing }
                    }
                })
            }
        }
    }

    override fun setLoader(isVisible: Boolean) {
        binding
            .includeFullscreenLoader
            .root
            .isVisible = isVisible
    }

    override fun setProductRecSets(productRecSets: ArrayList<RecSetItemDelegateModel>) {
        // The list and its title are shown together only when there is at least one set.
        binding.rvRecommendationsSets.isVisible = productRecSets.isNotEmpty()
        binding.tvRecSetsTitle.isVisible = productRecSets.isNotEmpty()
    }

    override fun setProductRecs(productRecs: ArrayList<BaseDelegateModel>) {
        binding.layoutRecommendations.root.isVisible = productRecs.isNotEmpty()
    }

    override fun setRecsTitle(recsTitle: String) {
        // An empty title keeps whatever text the view already has.
        if (recsTitle.isNotEmpty()) binding.layoutRecommendations.titleText.text = recsTitle
    }

    override fun setRecsSetsTitle(recsSetsTitle: String) {
        if (recsSetsTitle.isNotEmpty()) binding.tvRecSetsTitle.text = recsSetsTitle
    }

    override fun setBonusPoints(bonusPoints: Int) {
        binding.bonusPoints.isVisible = true
        binding.bonusPoints.text = LoyaltyPointsHelper.buildPointsText(requireContext(), bonusPoints, false)
    }

    override fun setIncreasedLoyaltyPointsInfo(points: Int, increased: Boolean) {
        binding.ivIncreasedPointsBackground.isVisible = increased
        binding.increasedPointsAmountLayout.rootCopy.isVisible = increased
        // Only positive values get a plus sign: 5 shows "+5 ", 0 shows "0 " and -3 shows "-3 ".
        binding.increasedPointsAmountLayout.pointsAmountText.text = if (points > 0) "+$points " else "$points "
    }

    override fun setOneRublePromoInfo(promoActive: Boolean) {
        binding.includeOneRublePromoInfoLayout.root.isVisible = promoActive
    }

    override fun onExpandProductComposition() {
        binding.ibExpandProductComposition.isVisible = false
        binding.viewProductCompositionGradient.isVisible = false
    }

    override fun hideAllProductRecs() {
        binding.layoutRecommendations.root.isVisible = false
        binding.tvRecSetsTitle.isVisible = false
        binding.rvRecommendationsSets.isVisible = false
    }

    companion object {
        const val TAG = "SimpleProductFragment"

        private const val ARGS_PRODUCT_ID = "ARGS_PRODUCT_ID"
        private const val ARGS_IS_FULLSCREEN = "ARGS_IS_FULLSCREEN"
        private const val ARGS_CART_ITEM_ID = "ARGS_CART_ITEM_ID"
        /**
         * Equals the slide offset of a hidden sheet, which is the lower end of the button fade.
         */
        private const val BUTTONS_VISIBILITY_OFFSET_MIN = -1f

        /**
         * In dp, converted to pixels through dpToPx after truncation to Int.
         */
        private const val MAX_CORNER_RADIUS = 24f
        private const val MAX_ALPHA_BG = 255

        private const val VIBRATE_DURATION = 6L

        /**
         * A closed range, so both -1 and 0 fall in the fade branch of
         * changeActionButtonsVisibility.
         */
        private val buttonsChangeVisibilityRange = BUTTONS_VISIBILITY_OFFSET_MIN..0f

        fun newInstance(
            productId: Int,
            isFullscreenMode: Boolean,
            cartItemId: String?
        ) = SimpleProductFragment().apply {
            // providePresenter reads these keys back when the presenter is built, and
            // onViewCreated reads ARGS_IS_FULLSCREEN. cartItemId may be null.
            arguments = bundleOf(
                ARGS_PRODUCT_ID to productId,
                ARGS_IS_FULLSCREEN to isFullscreenMode,
                ARGS_CART_ITEM_ID to cartItemId
            )
        }
    }
}

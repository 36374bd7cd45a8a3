/*
 * Shows one product in a draggable bottom sheet. The presenter pushes the header, composition,
 * ingredients, modifiers, recommendations and recommendation sets through the SimpleProductView
 * methods, and the fragment renders them into the view binding. User actions write back into
 * presenter state: modifier counts, recommendedItems, ingredients and productId. These actions
 * come from three lazily created list adapters, the ingredient chips and the size selector. After
 * each change the fragment asks the presenter to redraw and refresh the action button. Tapping a
 * recommendation set first prepares the presenter's recSetController, then navigates to the set
 * screen.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import android.annotation.SuppressLint
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.data.interceptors.CompositeHandler
import com.cymero.databinding.SimpleProductLayoutBinding
import com.cymero.extensions.loadImage
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.IngredientState
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.product.analytics_event.AddedModificator
import com.cymero.modules.product.analytics_event.RemovedModificator
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter
import com.cymero.modules.product.presentation.ui.delegate.modifierItemCallback
import com.cymero.modules.product.presentation.ui.delegate.productModificatorsAdapterDelegate
import com.cymero.modules.product.presentation.ui.simple_product.utils.DishFormatter
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.modules.product.presentation.ui.view.ProductIngredientView
import com.cymero.modules.product.presentation.views.SimpleProductView
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.recSetsAdapterDelegate
import com.cymero.modules.recommendations.presentation.adapter.recSetsItemCallback
import com.cymero.modules.recommendations.presentation.adapter.recommendationItemAdapterDelegate
import com.cymero.modules.recommendations.sets.domain.model.RecSetGroupItem
import com.cymero.modules.recommendations.sets.domain.model.RecSetItemModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroup
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProduct
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProductState
import com.cymero.modules.recommendations.sets.presentation.ui.RecSetsFragment
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.domain.models.getTranslation
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.presentation.views.BaseView
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.LoyaltyPointsHelper
import com.cymero.utils.ext.applyMargins
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.ext.setBottomPadding
import com.cymero.utils.ui_helpers.SpacesItemDecoration
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import ru.cymero.kfc_delivery.R

/**
 * Every view callback below dereferences binding with !!, so each one must run between
 * onCreateView and onDestroyView.
 */
class SimpleProductFragmentMvp : MvpBaseFragment(), SimpleProductView {

    /**
     * Non-null only while the view exists. The slide callback uses ?. and tolerates a cleared
     * binding; the other methods throw NullPointerException when it is null.
     */
    var binding: SimpleProductLayoutBinding? = null

    /**
     * Filled by the presenter binder; the adapter callbacks read it, and they run only after the
     * view is created.
     */
    @InjectPresenter
    lateinit var presenter: SimpleProductPresenter

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter. The lazy block reads requireArguments, so the
     * arguments must exist at that first access.
     */
    private val listAdapter: Lazy<AsyncListDifferDelegationAdapter<BaseDelegateModel>> =
        lazy {
            AsyncListDifferDelegationAdapter(
                modifierItemCallback(),
                productModificatorsAdapterDelegate(
                    { modelId, count ->
                        val modelsSumBefore = presenter.getModificatorsForProduct().sumOf { it.count }
                        presenter.getModificatorsForProduct()
                            .find { it.getModelId() == modelId }
                            ?.takeIf { model -> model.upLimit?.let { count <= it } == true }
                            ?.let {
                                // A new mutable list is edited and then saved; the list the
                                // presenter returned is not modified in place.
                                val modificators = presenter.getModificatorsForProduct().toMutableList()
                                val model = modificators.find { it.getModelId() == modelId }
                                model?.copy(count = count)?.let { updated ->
                                    modificators[presenter.getModificatorsForProduct().indexOf(model)] = updated
                                    presenter.saveModificators(modificators)
                                    // Rec set items are refreshed only after an accepted change.
                                    presenter.updateRecSetItems()
                                }
                            }
                        // Runs for every callback, including rejected ones, and before the
                        // after-sum is taken.
                        presenter.updateModificatorsAvailability()
                        val modelsSumAfter = presenter.getModificatorsForProduct().sumOf { it.count }
                        // An unknown modelId gives an empty name.
                        val modificatorName =
                            presenter.getModificatorsForProduct().find { it.getModelId() == modelId }?.name
                                ?: ""
                        // A zero difference (a rejected change) reports no event.
                        val countDifference = modelsSumAfter - modelsSumBefore
                        if (countDifference != 0) presenter.analyticsService.reportEvents(
                            if (countDifference > 0) AddedModificator(modificatorName) else RemovedModificator(modificatorName)
                        )
                        // The view is reset to the presenter's list even when the change was
                        // rejected, so the displayed count falls back to the stored one.
                        presenter.viewState.setModificators(presenter.getModificatorsForProduct())
                        presenter.refreshActionButton()
                    },
                    requireArguments().getBoolean("ARGS_IS_LOYALTY_PRODUCT")
                )
            )
        }

    private val recItemAdapter: Lazy<AsyncListDifferDelegationAdapter<BaseDelegateModel>> =
        lazy {
            // On a count change, only the item whose id equals modelId.toString() is replaced by a
            // copy carrying the new count; all other items are kept. The presenter's list is
            // replaced, not edited, and the view receives its own ArrayList copy.
            AsyncListDifferDelegationAdapter(
                baseDelegateItemCallback(),
                recommendationItemAdapterDelegate(
                    onChangeCountConsumer = { modelId, count ->
                        val updatedItems = ArrayList(presenter.recommendedItems.map { model ->
                            model.takeIf {
                                // modelId is converted to a String because getModelId is compared
                                // as a string.
                                model.getModelId() == modelId.toString()
                            }?.let { RecItemDelegateModel.withCount(it, count) } ?: model
                        })

                        presenter.recommendedItems = updatedItems
                        presenter.viewState.setProductRecs(ArrayList(updatedItems))
                        presenter.refreshActionButton()
                    }
                )
            )
        }

    private val recSetsAdapter: Lazy<AsyncListDifferDelegationAdapter<RecSetItemDelegateModel>> =
        lazy {
            AsyncListDifferDelegationAdapter(
                recSetsItemCallback(),
                recSetsAdapterDelegate { setId ->
                    val set = presenter.recSetItems.firstOrNull {
                        it.id == setId
                    }
                    // An unknown set id shows the default error toast and logs a warning instead
                    // of opening the set.
                    if (set != null) {
                        // The flag passed to findProductInList is true whenever sourceId is set.
                        val fullProduct =
                            presenter.findProductInList(presenter.products, presenter.sourceId != null)
                        if (fullProduct != null) {
                            // Modifiers and removed ingredients chosen on this screen are captured
                            // now, so they travel with the base product into the set.
                            val modAdd =
                                presenter.collectAddedModifiers()
                            val ingRem =
                                presenter.collectIngredientsToRemove()

                            // The set supplies the controller's title, selected image index and
                            // image scheme; the title is published through titleSubject.
                            presenter.recSetController.apply {
                                titleSubject.onNext(set.titleSet)
                                selectedIndex = set.baseProductImageOrder
                                imageScheme = set.imageSchemeId
                                // A copy of the set's groups, so inserting the base group does not
                                // change set.groups.
                                val groupItems: MutableList<RecSetGroupItem> = set.groups.toMutableList()

                                // The base product becomes group 0 with order 0, the image order
                                // just taken from baseProductImageOrder, and exactly one product.
                                // Its title is the set's baseProductTitle. When that is empty, the
                                // product's translated title is used, and an empty string when the
                                // translation is null.
                                groupItems.add(
                                    0,
                                    RecSetGroupItem(
                                        groupTitle = set.baseProductTitle.ifEmpty {
                                            fullProduct.title.getTranslation(fullProduct.language)
                                        } ?: "",
                                        groupChooseTitle = "",
                                        order = 0,
                                        imageOrder = selectedIndex,
                                        recProducts = listOf(fullProduct)
                                    )
                                )
                                // Each group becomes a RecSetGroup keyed by its position, with
                                // DEFAULT state. A group with exactly one product has that product
                                // selected and disabled; in larger groups every product starts
                                // unselected. The base group always holds one product, so it is
                                // always SelectedDisabled.
                                val groups: List<RecSetGroup> =
                                    groupItems.mapIndexed { index, group ->
                                        val products =
                                            group.recProducts.map {
                                                RecSetProduct(
                                                    if (group.recProducts.size == 1) {
                                                        RecSetProductState.SelectedDisabled
                                                    } else {
                                                        RecSetProductState.NotSelected
                                                    },
                                                    emptyList(),
                                                    emptyList(),
                                                    it
                                                )
                                            }
                                        RecSetGroup(
                                            index,
                                            group.groupTitle,
                                            group.groupChooseTitle,
                                            group.order,
                                            group.imageOrder,
                                            RecSetGroupState.DEFAULT,
                                            products
                                        )
                                    }
                                // The base product group is complete, the group after it is the current step
                                val updatedGroups = groups.mapIndexed { index, group ->
                                    when (index) {
                                        // Only the base product carries the captured modifiers and
                                        // removed ingredients.
                                        0 -> group.copy(
                                            recSetGroupState = RecSetGroupState.COMPLETE,
                                            recSetProducts = listOf(
                                                group.recSetProducts.first()
                                                    .copy(
                                                        modifiersToAdd = modAdd,
                                                        ingredientsToRemove = ingRem
                                                    )
                                            )
                                        )
                                        // When the set has no groups of its own, index 1 does not
                                        // exist and no group is marked in progress.
                                        1 -> group.copy(recSetGroupState = RecSetGroupState.IN_PROGRESS)
                                        else -> group
                                    }
                                }
                                // The total price is computed from the final groups before they
                                // are published to groupsSubject.
                                updateTotalPrice(updatedGroups)
                                groupsSubject.onNext(updatedGroups)
                            }
                        }

                        // Navigation happens only when fullProduct was found, so the controller
                        // always holds the prepared state.
                        if (fullProduct != null) RecSetsFragment.Factory().apply {
                            presenter.router
                                .navigateTo(
                                    FragmentScreen(
                                        "RecSetsFragment",
                                        true,
                                        CompositeHandler(22)
                                    )
                                )
                        }
                    } else {
                        (presenter.viewState as BaseView).showErrorToast(R.string.default_error, false)
                        logWarning(tag = "SimpleProductPresenter", log = "no such element in recSets")
                    }
                }
            )

        }

    /**
     * Formats with at most one decimal and drops a trailing zero, using '.' whatever the locale.
     * For example, 12.34 becomes "12.3" and 5.0 becomes "5".
     */
    private val decimalFormat: DecimalFormat =
        DecimalFormat("#.#").apply {
            // decimalFormatSymbols returns a copy, so the edited symbols must be assigned back for
            // the separator to take effect.
            decimalFormatSymbols =
                decimalFormatSymbols.also { it.decimalSeparator = '.' }
        }

    override fun setBonusPoints(bonusPoints: Int) {
        binding!!.bonusPoints.run {
            isVisible = true
            text = LoyaltyPointsHelper.buildPointsText(context, bonusPoints, false)
        }
    }

    /**
     * The modifier list and its title are hidden together when the list is empty.
     */
    override fun setModificators(modificators: List<BaseDelegateModel>) {
        listAdapter.value.items = modificators
        val isEmptyData = modificators.isEmpty()
        binding!!.rvModificators.isVisible = !isEmptyData
        binding!!.tvModificatorsTitle.isVisible = !isEmptyData
    }

    /**
     * An empty title keeps the text already shown; setRecsTitle below follows the same rule.
     */
    override fun setRecsSetsTitle(title: String) {
        if (title.isNotEmpty()) {
            binding!!.tvRecSetsTitle.text = title
        }
    }

    override fun setRecsTitle(title: String) {
        if (title.isNotEmpty()) {
            binding!!.layoutRecommendations.titleText.text = title
        }
    }

    /**
     * The block and its list are made visible on every call, even for an empty list;
     * hideAllProductRecs hides them again.
     */
    override fun setProductRecs(recommendations: ArrayList<BaseDelegateModel>) {
        with(binding!!) {
            layoutRecommendations.root.isVisible = true
            layoutRecommendations.recyclerView.isVisible = true
        }
        recItemAdapter.value.items = recommendations
    }

    @SuppressLint
    override fun setIncreasedLoyaltyPointsInfo(
        increasedPoints: Int,
        isIncreasedLoyaltyProduct: Boolean
    ) {
        with(binding!!) {
            ivIncreasedPointsBackground.isVisible = isIncreasedLoyaltyProduct
            ivIncreasedPointsChickenClubLogo.isVisible = isIncreasedLoyaltyProduct
            viewRoundedCornerHeader.isVisible = isIncreasedLoyaltyProduct
            increasedPointsAmountLayout.rootCopy.isVisible = isIncreasedLoyaltyProduct
            // Positive values get a plus sign and zero or negative values show as they are. For
            // example, 15 shows "+15 ", followed by the plural word.
            increasedPointsAmountLayout.pointsAmountText.text =
                if (increasedPoints > 0) "+$increasedPoints " else "$increasedPoints "
            // increasedPoints selects the plural form and is also passed as the format argument.
            increasedPointsAmountLayout.pointsText.text =
                resources.getQuantityString(
                    R.plurals.points_plurals_without_value,
                    increasedPoints,
                    increasedPoints
                ) + " "
        }
    }

    /**
     * Hides the recommendations block, the sets list and the sets title.
     */
    override fun hideAllProductRecs() {
        binding!!.layoutRecommendations.root.isVisible = false
        binding!!.tvRecSetsTitle.isVisible = false
        binding!!.rvRecommendationsSets.isVisible = false
    }

    override fun setDishComposition(dishComposition: DishCompositionModel) {
        with(binding!!.includeProductComposition) {
            val kcal = dishComposition.kcalData
            val volumeData = dishComposition.volumeData
            val volume = volumeData.volume
            val protein = dishComposition.proteinsData
            val fat = dishComposition.fatsData
            val carbs = dishComposition.carbohydratesData
            // The nutrition block is shown when at least one of volume, kcal, protein, fat or
            // carbs is present; each missing value displays as "-".
            bzuContainer.isVisible =
                volume != null || kcal != null || protein != null || fat != null || carbs != null

            volumeText.text = volume?.let { decimalFormat.format(it) } ?: "-"
            // Units other than grams and milliliters give an empty unit title.
            volumeTitleText.text = volumeData.volumeUnits.let {
                when (it) {
                    ProductAttributes.VolumeUnits.GRAMS -> getString(R.string.product_bzu_gram_title)
                    ProductAttributes.VolumeUnits.MILLILITERS -> getString(R.string.product_bzu_ml_title)
                    else -> ""
                }
            }
            kcalText.text = kcal?.let { decimalFormat.format(it) } ?: "-"
            proteinsText.text =
                protein?.let { decimalFormat.format(it) } ?: "-"
            fatsText.text = fat?.let { decimalFormat.format(it) } ?: "-"
            carbohydratesText.text =
                carbs?.let { decimalFormat.format(it) } ?: "-"
        }

        // The composition line is hidden when the formatted text is blank.
        DishFormatter.format(
            getString(R.string.product_composition_data_title),
            dishComposition.compositions
        ).also { composition ->
            binding!!.includeProductComposition.compositionText.apply {
                isVisible = composition.isNotBlank()
                text = composition
            }
        }

        binding!!.includeProductComposition.allergensText.apply {
            val allergens = dishComposition.allergens
            isVisible = allergens.isNotBlank()
            // allergens is inserted as the format argument of the title string.
            text = getString(R.string.product_allergens_data_title, allergens)
        }

        // Must run after the three blocks above set their visibility, because isEmptyContentModel
        // reads it.
        with(binding!!.includeProductComposition) {
            val isEmptyContentModel: Boolean =
                !bzuContainer.isVisible && !compositionText.isVisible && !allergensText.isVisible
            titleText.isVisible = !isEmptyContentModel
            val description = dishComposition.description.trim()
            // The expand button appears only when there is a description and some other content
            // above it. Otherwise the section is expanded at once. For example, a description with
            // no nutrition, composition or allergens is shown expanded, with no button.
            val isNeedExpandDescription = description.isNotBlank() && !isEmptyContentModel
            binding!!.ibExpandProductComposition.isVisible = isNeedExpandDescription
            if (!isNeedExpandDescription) onExpandProductComposition()
            // This runs after the possible onExpandProductComposition call above. So the
            // description title stays hidden and the bottom margin goes back to 0 even when the
            // section was just expanded.
            descriptionTitleText.isVisible = false
            descriptionText.apply {
                isVisible = description.isNotBlank()
                text = description
                applyMargins(topDp = 24, bottomDp = 0)
            }
        }
    }

    /**
     * The sets list and its title are shown only for a non-empty list.
     */
    override fun setProductRecSets(sets: ArrayList<RecSetItemDelegateModel>) {
        with(binding!!) {
            rvRecommendationsSets.isVisible = sets.isNotEmpty()
            tvRecSetsTitle.isVisible = sets.isNotEmpty()
        }
        recSetsAdapter.value.items = sets
    }

    override fun showIngredients(ingredients: List<IngredientModel>) {
        val isEmptyData = ingredients.isEmpty()
        with(binding!!) {
            flexBoxIngredients.isVisible = !isEmptyData
            tvIngredientsTitle.isVisible = !isEmptyData
            if (!isEmptyData) {
                // Old chips are removed first, so repeated calls rebuild the row instead of
                // appending to it. An empty list only hides the row and its title and leaves the
                // old chips inside.
                flexBoxIngredients.removeAllViews()
                ingredients.forEach { ing ->
                    flexBoxIngredients.addView(
                        ProductIngredientView(requireContext()).apply {
                            name = ing.name
                            ingredientId = ing.id
                            state = ing.state
                            // On a toggle, the presenter's ingredient with that id is replaced by
                            // a copy set to REMOVE or NOT_REMOVE.
                            setOnCheckChangeListener { id, isRemove ->
                                val updateIng =
                                    presenter.ingredients.toMutableList()
                                        .find { it.id == id }
                                        ?.copy(
                                            state = if (isRemove) {
                                                IngredientState.REMOVE
                                            } else {
                                                IngredientState.NOT_REMOVE
                                            }
                                        )

                                if (updateIng != null) {
                                    presenter.vibrationManager.vibrateHeavy()
                                    // The list is replaced, not edited in place, with the updated
                                    // copy at the matching position.
                                    presenter.ingredients = presenter.ingredients.toMutableList()
                                        .apply {
                                            set(indexOf(find { it.id == id }), updateIng)
                                        }
                                } else {
                                    // An id missing from the presenter's list gives a light
                                    // vibration, an error report and a toast. The chips are then
                                    // redrawn from the presenter's list, so they show the stored
                                    // states again.
                                    presenter.vibrationManager.vibrateLight()
                                    reportError(
                                        tag = "SimpleProductPresenter",
                                        message = "Error remove ingredient! id:$id isRemove:$isRemove"
                                    )
                                    (presenter.viewState as BaseView).showErrorToast(
                                        R.string.product_remove_ingredients_error,
                                        false
                                    )
                                    presenter.viewState.showIngredients(presenter.ingredients)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun setOneRublePromoInfo(isPromoProduct: Boolean) {
        with(binding!!) {
            includeOneRublePromoInfoLayout.root.isVisible = isPromoProduct
        }
    }

    override fun setLoader(visible: Boolean) {
        with(binding!!) {
            includeFullscreenLoader.root.isVisible = visible
        }
    }

    /**
     * Lets the composition container grow from its current height to wrap its content, animating
     * the bounds over 200 ms. Afterwards the expand button and gradient are hidden. The
     * description title is shown only when presenter.isSubmitted is true.
     */
    override fun onExpandProductComposition() {
        with(binding!!.includeProductComposition) {
            descriptionTitleText.isVisible = presenter.isSubmitted
            descriptionText.applyMargins(topDp = 24, bottomDp = 24)
        }

        // beginDelayedTransition must be called before the layout params change, or the change is
        // not animated.
        ChangeBounds().apply {
            duration = 200
            TransitionManager.beginDelayedTransition(binding!!.clProductComposition, this)
        }
        binding!!.clProductComposition.apply {
            // LinearLayout params keep the current pixel width and let the height wrap the
            // content.
            layoutParams = LinearLayout.LayoutParams(
                binding!!.clProductComposition.width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        binding!!.ibExpandProductComposition.isVisible = false
        binding!!.viewProductCompositionGradient.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleProductLayoutBinding.inflate(inflater, container, false)
        applyStatusBarPadding(binding!!.root)
        return binding?.root!!
    }

    /**
     * Adapters are detached while the views still exist, while the lazy adapters themselves live
     * on with the fragment. binding is cleared only after super.onDestroyView.
     */
    override fun onDestroyView() {
        binding?.rvModificators?.adapter = null
        binding?.layoutRecommendations?.recyclerView?.adapter = null
        binding?.rvRecommendationsSets?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments mean fullscreen, but a bundle without this key gives false.
        val isFullscreen = arguments?.getBoolean("ARGS_IS_FULLSCREEN") ?: true

        val slider = BottomSheetSlider(
            requireContext(),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))
        )

        with(slider) {
            val bottomSheetBehavior: BottomSheetBehavior<NestedScrollView> =
                BottomSheetBehavior.from(binding!!.nsvBottomSheet)

            // In non-fullscreen mode the corners and background are set once here; onSlide then
            // leaves them alone and only changes the action buttons' alpha.
            if (!isFullscreen) {
                binding!!.nsvBottomSheet.background = resetCorners()
                binding!!.rootCopy.background = getCollapsedDrawable()
            }

            // Dragging the sheet to hidden closes the screen through the router.
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        presenter.router.exit()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (isFullscreen) {
                        binding?.nsvBottomSheet?.background = applyExpandedCorners(slideOffset)
                        binding?.rootCopy?.background = drawableForSlide(slideOffset)
                    }
                    binding?.viewActionButtons?.alpha = BottomSheetSlider.computeAlpha(slideOffset)
                }
            })


            // Only on first creation with no child fragments does the sheet start collapsed and
            // get a posted expand runnable. After recreation the sheet's state is not set here.
            if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
                with(binding!!.clSheetContainer) {
                    BottomSheetBehavior.from(binding!!.nsvBottomSheet).apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                        post(BottomSheetExpandRunnable(this, BottomSheetExpandRunnable.FragmentIndices.SIMPLE_PRODUCT))
                    }
                }
            }
        }

        // The second argument selects the click action
        binding!!.ivCloseBtn.setOnClickListener(
            SimpleProductClickListener(this, 0)
        )
        binding!!.ibExpandProductComposition.setOnClickListener(
            SimpleProductClickListener(this, 1)
        )
        binding!!.includeOneRublePromoInfoLayout.infoLayout.setOnClickListener(
            SimpleProductClickListener(this, 2)
        )

        binding!!.viewActionButtons.setOnBtnActionClickListener(
            SimpleProductClickListener(this, 3)
        )
        // A size change looks up the chosen product in presenter.products. When it is found, it
        // becomes the current productId, and the product data, recommendations and loyalty info
        // are reloaded. Otherwise only a light vibration and an error report follow.
        binding!!.viewActionButtons.setOnDishSizeChangeClickListener { selectedProduct ->
            val product =
                presenter.products.find { selectedProduct.productId == it.productId }
            if (product != null) {
                presenter.productId = product.productId
                presenter.vibrationManager.vibrateHeavy()
                presenter.showProductData(product, null)
                presenter.uploadRecommendations(product)
                presenter.updateIncreasedLoyaltyPointsInfo(product)
            } else {
                presenter.vibrationManager.vibrateLight()
                reportError(tag = "SimpleProductPresenter", message = "user select product size, but it null")
            }
        }

        // First access here creates the modifier adapter, so its lazy block reads the arguments
        // now.
        binding!!.rvModificators.adapter = listAdapter.value

        // Each new view gets its own decorations, so recreating the view does not stack them.
        binding!!.layoutRecommendations.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                edgeSpacing =  requireContext().dpToPx(20),
                itemSpacing = requireContext().dpToPx(8)
            )
        )

        binding!!.layoutRecommendations.recyclerView.adapter = recItemAdapter.value

        binding!!.layoutRecommendations.rootCopy.setBottomPadding(0)

        binding!!.rvRecommendationsSets.addItemDecoration(
            SpacesItemDecoration(
                edgeSpacing =  requireContext().dpToPx(20),
                itemSpacing = requireContext().dpToPx(8)
            )
        )

        binding!!.rvRecommendationsSets.adapter = recSetsAdapter.value

    }

    /**
     * A blank image source keeps whatever image ivProduct already shows.
     */
    override fun setHeader(dishHeaderModel: DishHeaderModel) {
        dishHeaderModel.imageSrc.run {
            if (isNotBlank()) {
                Picasso.get().loadImage(this, binding!!.ivProduct)
            }
        }
        binding!!.tvProductTitle.text = dishHeaderModel.dishTitle
    }

    override fun setActionButtons(actionButtonState: ActionButtonState, selectorState: SelectorState) {
        binding!!.viewActionButtons.bindActionState(actionButtonState)
        binding!!.viewActionButtons.bindSizeSelector(selectorState)
    }

    companion object
}

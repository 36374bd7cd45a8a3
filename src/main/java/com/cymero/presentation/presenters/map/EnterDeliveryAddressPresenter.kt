/*
 * Presenter for the delivery-address entry screen, driven by MapInteractor state. Each MapOutput
 * from mapInteractor.listenState() is split into five BehaviorSubjects. Each subject is rendered
 * to EnterDeliveryAddressView through its own distinctUntilChanged stream, so only the parts that
 * changed are redrawn. Typed text goes through a debounced subject to
 * mapInteractor.getPredictionsFor. Saves go through AddressesInteractor, and their results are
 * reported back to mapInteractor rather than to the view. The addressEditingBlocked flags are
 * shared by the two text callbacks and the predictions handler, and a volatile flag together with
 * a disposable drives the dot animation.
 */
package com.cymero.presentation.presenters.map

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.addresses.AddressesInteractor
import com.cymero.domain.interactors.addresses.MyAddressesInteractor
import com.cymero.domain.interactors.checkout.error_processor.KnownCartError
import com.cymero.domain.interactors.map.MapCity
import com.cymero.domain.interactors.map.MapInteractor
import com.cymero.domain.interactors.map.MapOutput
import com.cymero.domain.interactors.map.StoresAndDeliverySheetState
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressInputData
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.DeliveryStatusModel
import com.cymero.domain.models.addresses.HouseStatusModel
import com.cymero.domain.models.addresses.StreetStatusModel
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.map.enter_delivery_address.PredictionsModel
import com.cymero.presentation.views.checkout.EnterDeliveryAddressView
import com.cymero.utils.Result
import com.cymero.utils.checkout.CountryDictionary
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The constructor's Context is only passed to BasePresenter, so the context used in modifyQuery
 * comes from the base class.
 */
@InjectViewState
@MapScope
class EnterDeliveryAddressPresenter @Inject constructor(
    context: Context,
    private val addressesInteractor: AddressesInteractor,
    private val myAddressesInteractor: MyAddressesInteractor,
    private val mapInteractor: MapInteractor,
) : BasePresenter<EnterDeliveryAddressView>(context) {

    /**
     * Set when the input becomes blank and the saved-address list is shown. While it is true,
     * prediction updates are ignored, and the next text change only clears it instead of querying.
     */
    private var addressEditingBlocked = false
    /**
     * When true, the next text change clears both blocking flags and does nothing else.
     */
    private var addressEditingBlockedByLocationChanging = false
    /**
     * Written by start/stop and read by repeatUntil after each delay, which runs on an Rx
     * scheduler thread, so the write must be visible across threads.
     */
    @Volatile
    private var showHintAnimation: Boolean = false
    /**
     * A PublishSubject, so only text emitted after the init subscription reaches the prediction
     * pipeline.
     */
    private val streetSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Dot count for the loading hint; it always stays in 1..3 during the loop.
     */
    private var hintAnimationPointCounter = 1
    private var inputAnimationDisposable: Disposable? = null

    /**
     * Holds the latest delivery address. onSaveValidAddress saves exactly this value, so nothing
     * can be saved before the first map state arrives.
     */
    private val deliveryAddressUIPropsSubject: BehaviorSubject<AddressModel> = BehaviorSubject.create()

    /**
     * Starts as Completed, which processAddressUpdatingStatus ignores, so nothing renders until
     * the map reports a real status.
     */
    private val addressUpdatingStatusUIPropsSubject: BehaviorSubject<Result> = BehaviorSubject.createDefault(com.cymero.utils.Result.Completed)

    private val predictionsUpdateStatusUIPropsSubject: BehaviorSubject<PredictionsModel> = BehaviorSubject.create()

    private val setAddressStatusUIPropsSubject: BehaviorSubject<Result> = BehaviorSubject.create()

    private val bottomSheetStateUIPropsSubject: BehaviorSubject<StoresAndDeliverySheetState> = BehaviorSubject.create()


    private var openFromCheckout: Boolean? = null
    private var isToolbarHidden: Boolean? = null
    private var city: String = ""
    private var isNewAddress = true

    companion object {
        const val LOG_TAG = "EnterDeliveryAddressPresenter"
        /**
         * The saved-address list is cut to this many entries, e.g. five stored addresses show only
         * the first three.
         */
        const val MAX_MY_ADDRESSES_COUNT = 3
        /**
         * Milliseconds of silence before a query is sent: typing "Len", "Leni", "Lenin" within 500
         * ms sends only "Lenin".
         */
        private const val DEBOUNCE_VALUE = 500
        /**
         * Length of one animation step; the dot count changes once per step.
         */
        private const val ANIMATION_DELAY_VALUE = 250L
    }

    /**
     * The prediction pipeline is subscribed at construction, independent of view attachment.
     */
    init {
        initSubjectStreets()
    }

    /**
     * Stores screen parameters; it is meant to be called before the view attaches.
     */
    fun initValue(city: String, isNewAddress: Boolean, openFromCheckout: Boolean, isToolbarHidden: Boolean) {
        this.city = city
        this.isNewAddress = isNewAddress
        this.openFromCheckout = openFromCheckout
        this.isToolbarHidden = isToolbarHidden
    }


    /**
     * The subjects are BehaviorSubjects, so values pushed by listenState before listenProps
     * subscribes are still replayed to it.
     */
    override fun onFirstViewAttach() {
        listenState()
        listenProps()
    }

    private fun listenState() {
        // An error ends this stream for good: it is logged, a fatal toast is shown and there is no
        // resubscription, so the screen stops following map state.
        mapInteractor.listenState()
            .compose(asyncFlowable())
            .subscribe({ mapOutput ->
                mapStateToDeliveryAddressUIProps(mapOutput)
                mapStateToAddressUpdatingStatusUIProps(mapOutput)
                mapStateToPredictionsUpdateStatusUIProps(mapOutput)
                mapStateToSetAddressUIPropsProps(mapOutput)
                mapStateToBottomSheetProps(mapOutput)
                logW(LOG_TAG, "listenState onNext")
            }, { error ->
                logSentry(LOG_TAG, "listenState stopped", error)
                viewState.showErrorToast(R.string.map_fragment_fatal_error, false)
            })
    }

    private fun mapStateToDeliveryAddressUIProps(mapOutput: MapOutput) {
        // A null delivery address becomes an empty AddressModel, so subscribers and
        // onSaveValidAddress always see a non-null value.
        deliveryAddressUIPropsSubject.onNext(mapOutput.mapData.deliveryAddress ?: AddressModel())
    }

    private fun mapStateToAddressUpdatingStatusUIProps(mapOutput: MapOutput) {
        val status = mapOutput.deliveryAddressStatus
        addressUpdatingStatusUIPropsSubject.onNext(status)
    }


    private fun mapStateToPredictionsUpdateStatusUIProps(mapOutput: MapOutput) {
        // Missing predictions become an empty list, so the view gets a list in every case.
        predictionsUpdateStatusUIPropsSubject.onNext(
            PredictionsModel(
                mapOutput.mapData.addressPredictions ?: listOf(),
                mapOutput.addressPredictionsStatus
            )
        )
    }

    private fun mapStateToSetAddressUIPropsProps(mapOutput: MapOutput) {
        setAddressStatusUIPropsSubject.onNext(mapOutput.setAddressStatus)
    }

    private fun mapStateToBottomSheetProps(mapOutput: MapOutput) {
        // A null sheet state pushes nothing, so the last emitted state stays in the subject.
        mapOutput.storesAndDeliverySheetState?.let { storesAndDeliverySheetState ->
            bottomSheetStateUIPropsSubject.onNext(storesAndDeliverySheetState)
        }
    }

    private fun listenProps() {
        // Every subject is adapted the same way: buffered Flowable, equals-based
        // distinctUntilChanged, then the base async transformer. An error only logs, and that
        // stream stops receiving further values.
        deliveryAddressUIPropsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ props ->
                updateAddressUi(props)
                logW(LOG_TAG, "deliveryAddressUIPropsSubject onNext")
            }, { error ->
                logSentry(LOG_TAG, "deliveryAddressUIPropsSubject onError", error)
            })


        addressUpdatingStatusUIPropsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ props ->
                processAddressUpdatingStatus(props)
                logW(LOG_TAG, "addressUpdatingStatusUIPropsSubject onNext")
            }, { error ->
                logSentry(LOG_TAG, "addressUpdatingStatusUIPropsSubject onError", error)
            })

        predictionsUpdateStatusUIPropsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ props ->
                processPredictionsUpdateStatus(props)
                logW(LOG_TAG, "predictionsUpdateStatusUIPropsSubject onNext")
            }, { error ->
                logSentry(LOG_TAG, "predictionsUpdateStatusUIPropsSubject onError", error)
            })

        setAddressStatusUIPropsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ props ->
                processSetAddressStatus(props)
                logW(LOG_TAG, "predictionsUIPropsSubject onNext")
            }, { error ->
                logSentry(LOG_TAG, "predictionsUIPropsSubject onError", error)
            })

        bottomSheetStateUIPropsSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ props ->
                processBottomSheetProps(props)
                logW(LOG_TAG, "storeSheetStateUIPropsSubject onNext")
            }, { error ->
                logSentry(LOG_TAG, "storeSheetStateUIPropsSubject onError", error)
            })
    }

    private fun processBottomSheetProps(sheetState: StoresAndDeliverySheetState) {
        // Only COLLAPSED and EXPANDED reach the view; any other sheet state is ignored.
        when (sheetState) {
            StoresAndDeliverySheetState.COLLAPSED -> {
                viewState.collapsed()
            }
            StoresAndDeliverySheetState.EXPANDED -> {
                viewState.expanded()
            }
            else -> {
            }
        }
    }

    private fun updateAddressUi(deliveryAddress: AddressModel) {
        viewState.setStreetInputText(formatAddressString(deliveryAddress.addressData))
        viewState.setAddressData(
            deliveryAddress.addressData.flatString,
            deliveryAddress.addressData.porchString,
            deliveryAddress.addressData.floorString,
            deliveryAddress.addressData.intercomString,
            deliveryAddress.addressData.customerCommentString,
        )
        // Re-checks completion and delivery status every time the address changes, not only after
        // a load.
        processAddressStatus(deliveryAddress)
    }

    private fun processAddressUpdatingStatus(deliveryAddressStatus: Result) {
        // While the address resolves, the delivery views and the street list are hidden and the
        // dot animation starts.
        if (deliveryAddressStatus == com.cymero.utils.Result.Loading) {
            startInputAnimationObservable()
            viewState.showLoading()
            viewState.hideDeliveryViews()
            viewState.hideStreetsList()
        } else if (deliveryAddressStatus == com.cymero.utils.Result.Success) {
            stopInputAnimationObservable()
            viewState.hideLoading()
            // blockingFirst takes the first item that listenState gives and blocks until one
            // exists. It re-reads the current delivery address instead of carrying it with the
            // status; a null address skips the check.
            val deliveryAddressModel = mapInteractor.listenState().blockingFirst().mapData.deliveryAddress
            deliveryAddressModel?.let {
                processAddressStatus(it)
            }
        } else if (deliveryAddressStatus is com.cymero.utils.Result.Error) {
            // A failed load clears the entered delivery data and shows a generic error toast
            // instead of the throwable's text.
            logSentry(LOG_TAG, "For statistics: Failed to load addresses", deliveryAddressStatus.throwable)
            stopInputAnimationObservable()
            viewState.hideLoading()
            viewState.showErrorToast(R.string.service_auth_error, false)
            viewState.clearDeliveryDataViews()
        } else if (deliveryAddressStatus == com.cymero.utils.Result.Completed) {

        }
    }

    private fun processPredictionsUpdateStatus(predictionsModel: PredictionsModel) {
        if (addressEditingBlocked) return  //пока пользователь может ввест адрес в инпуте - игнорируем предсказания
        // Loading empties the list and hides the empty placeholder, so stale results are not shown
        // under the spinner.
        if (predictionsModel.predictionsUpdateStatus == com.cymero.utils.Result.Loading) {
            startInputAnimationObservable()
            viewState.showLoading()
            viewState.showPredictionsStreets(listOf())
            viewState.setEmptyStreetsVisibility(false)
        } else if (predictionsModel.predictionsUpdateStatus == com.cymero.utils.Result.Success) {
            stopInputAnimationObservable()
            viewState.hideLoading()
            viewState.showPredictionsStreets(predictionsModel.predictions)
            // The empty-state view appears only for a successful load with zero predictions.
            viewState.setEmptyStreetsVisibility(predictionsModel.predictions.isEmpty())
        } else if (predictionsModel.predictionsUpdateStatus is com.cymero.utils.Result.Error) {
            stopInputAnimationObservable()
            viewState.hideLoading()
            viewState.setEmptyStreetsVisibility(false)
            (predictionsModel.predictionsUpdateStatus as com.cymero.utils.Result.Error).messageRes?.let {
                viewState.showErrorToast(it, false)
            }
        } else if (predictionsModel.predictionsUpdateStatus == com.cymero.utils.Result.Completed) {

        }
    }

    /**
     * Only Loading causes a view action; Error and Completed are just logged.
     */
    private fun processSetAddressStatus(setAddressUiProps: Result) {
        if (setAddressUiProps == com.cymero.utils.Result.Loading) {
            viewState.onSavedAddressClicked()
        } else if (setAddressUiProps == com.cymero.utils.Result.Success) {

        } else if (setAddressUiProps is com.cymero.utils.Result.Error) {
            logW(LOG_TAG, "processSetAddressStatus error: ${setAddressUiProps.throwable}")
        } else if (setAddressUiProps == com.cymero.utils.Result.Completed) {
            logW(LOG_TAG, "processSetAddressStatus")
        }
    }

    /**
     * Errors go through the interactor, so they come back to this presenter as map state.
     */
    fun onAddressError(errorRes: Int, excepion: Throwable) {
        mapInteractor.onSaveAddressError(errorRes, excepion)
    }


    private fun initSubjectStreets() {
        // distinctUntilChanged sits after debounce, so text that settles to the same value as the
        // previous query (edit then undo) is not sent again.
        streetSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .debounce(DEBOUNCE_VALUE.toLong(), TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe({ letters ->
                mapInteractor.getPredictionsFor(modifyQuery(letters))
            }, { error ->
                logSentry(LOG_TAG, "streetSubject addresses stopped listen", error)
            })
    }


    /**
     * Prefixes the query with a country name. The code comes from the current map city and
     * defaults to "RU" when the city or its country is null, giving getCountryString("RU") + ", "
     * + query. A blank country, or any exception including one from blockingFirst, returns the
     * query unchanged.
     */
    private fun modifyQuery(query: String): String {
        return try {
            val city: MapCity? = mapInteractor.listenState().blockingFirst().mapData.city
            val country = city?.cityData?.country ?: "RU"
            if (country.isNotBlank()) {
                CountryDictionary.getCountryString(country, context) + ", " + query
            } else {
                query
            }
        } catch (e: Exception) {
            query
        }
    }

    /**
     * Example: street "Main" with house "5" gives "Main, 5"; street "Main" with a blank house
     * gives "Main"; a blank street gives addressString whatever the house is.
     */
    private fun formatAddressString(addressDataModel: AddressDataModel): String {
        return if (addressDataModel.streetString.isBlank()) {
            addressDataModel.addressString
        } else {
            if (addressDataModel.houseString.isBlank())
                addressDataModel.streetString
            else
                addressDataModel.streetString + ", " + addressDataModel.houseString
        }
    }

    /**
     * The location flag is checked first and clears both flags. Each set flag swallows exactly one
     * text change.
     */
    fun onStreetInputTextChanged(letters: String) {
        if (addressEditingBlockedByLocationChanging) {
            addressEditingBlockedByLocationChanging = false
            addressEditingBlocked = false
            return
        }
        if (addressEditingBlocked) {
            addressEditingBlocked = false
            return
        }
        // Delivery views are hidden on every change that was not swallowed, even a blank one, but
        // only non-blank text is sent for predictions.
        viewState.hideDeliveryViews()

        if (letters.isNotBlank()) {
            streetSubject.onNext(letters)
        }
    }

    fun onStreetInputAfterTextChanged(text: String) {
        // The drawable tracks literal emptiness, while the branch below uses blankness, so
        // whitespace-only text counts as blank here.
        viewState.updateStreetInputDrawable(text.isEmpty())
        // Typing real text unblocks predictions and hides the saved-address list.
        if (text.isNotBlank()) {
            addressEditingBlocked = false
            viewState.updateMyAddressesState(false, false)
        } else { //клик по инпуту без текста => отображаем список "Мои адреса"
            addressEditingBlocked = true
            // doFinally runs on success and on error, so the loader, the placeholder and the
            // prediction list are always cleared. On error the saved-address state is not updated,
            // only logged.
            myAddressesInteractor.getMyAddresses()
                .compose(asyncSingle())
                .doFinally {
                    stopInputAnimationObservable()
                    viewState.hideLoading()
                    viewState.setEmptyStreetsVisibility(false)
                    viewState.hideStreetsList()
                }
                .subscribe({
                    viewState.updateMyAddressesState(it.isNotEmpty(), false)
                    viewState.updateMyAddresses(it.take(EnterDeliveryAddressPresenter.MAX_MY_ADDRESSES_COUNT))
                }, { throwable ->
                    logSentry(LOG_TAG, "error to get my addresses", throwable)
                })
        }
    }

    /**
     * Sets the flag before starting the loop, because repeatUntil reads it after the first delay.
     */
    private fun startInputAnimationObservable() {
        showHintAnimation = true
        setInputAnimationObservable()
    }

    /**
     * The view is hidden at once, but the running loop ends only at its next repeatUntil check,
     * and its doOnComplete then calls showInputAnimation(0).
     */
    private fun stopInputAnimationObservable() {
        showHintAnimation = false
        viewState.hideInputAnimation()
    }

    /**
     * Shows 1 dot at once, then cycles the dot count 2, 3, 1 every 250 ms until showHintAnimation
     * turns false. On completion it shows 0 dots and resets the counter to 1. Each start
     * disposes the previous loop and subscribes a new one.
     */
    private fun setInputAnimationObservable() {
        // Disposing first keeps two loops from advancing the shared counter at the same time.
        inputAnimationDisposable?.dispose()
        hintAnimationPointCounter = 1
        viewState.showInputAnimation(1)
        // just("") delayed by 250 ms completes after one emission, and repeatUntil resubscribes
        // each time until the flag is false, producing one tick per step.
        inputAnimationDisposable = Observable.just("")
            .delay(ANIMATION_DELAY_VALUE, TimeUnit.MILLISECONDS)
            .repeatUntil { showHintAnimation.not() }
            .compose(asyncObservable())
            .doOnComplete {
                viewState.showInputAnimation(0)
                hintAnimationPointCounter = 1
            }
            .doOnError {
                viewState.hideInputAnimation()
            }
            .subscribe {
                // Each tick advances 1→2→3→1; any other value also resets to 1.
                hintAnimationPointCounter = when (hintAnimationPointCounter) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                viewState.showInputAnimation(hintAnimationPointCounter)
            }
    }

    /**
     * The resolved address arrives later through map state. Focus moves to the flat input at once,
     * without waiting for it.
     */
    fun onPredictionStreetSelected(selectedPredictionStreet: String) {
        mapInteractor.getAddressByPrediction(selectedPredictionStreet)
        viewState.setFocusAtAddressFlatInput()
    }

    /**
     * The street is checked before the house, so a bad street hides a house error. Example: street
     * OK and house not OK shows the home error. Only when both are OK is the delivery status
     * evaluated.
     */
    private fun processAddressStatus(addressModel: AddressModel) {
        if (addressModel.completionStatus.streetStatus != StreetStatusModel.OK) {
            viewState.updateAddressInputErrorView(isVisible = true, R.string.enter_delivery_house_status_error_street)
        } else if (addressModel.completionStatus.houseStatus != HouseStatusModel.OK) {
            viewState.updateAddressInputErrorView(isVisible = true, R.string.enter_delivery_house_status_error_home)
        } else {
            viewState.updateAddressInputErrorView(isVisible = false)
            processDeliveryState(addressModel)
        }
    }

    private fun processDeliveryState(addressModel: AddressModel) {
        when (addressModel.deliveryStatus) {
            DeliveryStatusModel.OK -> {
                viewState.showDetailsViews()
                // A deliverable address also resets the redirect view, with every flag false.
                viewState.updateDeliveryRedirectView(false, false, false)
            }
            DeliveryStatusModel.NO_DELIVERY -> {
                viewState.showNoDeliveryView()
            }
            DeliveryStatusModel.STORE_CLOSED -> {
                viewState.showStoreClosedDeliveryView()
            }
            DeliveryStatusModel.TEMPORARY_NO_DELIVERY -> {
                viewState.showTemporaryNoDeliveryView()
            }
            DeliveryStatusModel.DELIVERY_REDIRECT -> {
                showDeliveryRedirect(addressModel)
            }
        }
    }

    /**
     * The redirect view is shown even when both URLs are blank; then both link flags are false and
     * the case is logged.
     */
    private fun showDeliveryRedirect(addressModel: AddressModel) {
        val yandexUrl = addressModel.addressData.deliveryRedirectModel.yandexEdaRedirectUrl
        val deliveryClub = addressModel.addressData.deliveryRedirectModel.deliveryClubRedirectUrl

        if (yandexUrl.isBlank() && deliveryClub.isBlank()) {
            logSentry(LOG_TAG, "ERROR: both redirect url is empty!", null)
        }
        viewState.updateDeliveryRedirectView(true, yandexUrl.isNotBlank(), deliveryClub.isNotBlank())
    }

    /**
     * The second argument to updateMyAddressesState is true for the duration of the save and false
     * in doFinally. The performance trace is started on subscribe and stopped in doFinally, so it
     * is closed on success and on failure. A KnownCartError passes its message resource on; other
     * errors pass null and are logged.
     */
    fun onMyAddressClicked(addressDataModel: AddressDataModel, addressInputData: AddressInputData) {
        addressesInteractor
            .saveAddress(AddressModel(addressDataModel), addressInputData)
            .compose(asyncSingle())
            .doOnSubscribe {
                viewState.updateMyAddressesState(true, true)
                CartModulePerformanceHelper.onDeliverySet()
            }
            .doFinally {
                viewState.updateMyAddressesState(true, false)
                CartModulePerformanceHelper.stopTraceOnDeliverySet()
            }
            .subscribe({
                mapInteractor.onAddressSaved(it)
                logW(LOG_TAG, "Success to save address")
            }, { throwable ->
                if (throwable is KnownCartError) {
                    mapInteractor.onSaveAddressError(throwable.errorToShowRes, throwable)
                } else {
                    mapInteractor.onSaveAddressError(null, throwable)
                    logSentry(
                        LOG_TAG,
                        "Setting the delivery address failed. ${throwable.message}",
                        null
                    )
                }
            })
    }

    fun onSaveValidAddress(addressInputData: AddressInputData) {
        deliveryAddressUIPropsSubject.value?.let { addressModel ->
            addressesInteractor
                .saveAddress(addressModel, addressInputData)
                .compose(asyncSingle())
                .doOnSubscribe { CartModulePerformanceHelper.onDeliverySet() }
                .doFinally { CartModulePerformanceHelper.stopTraceOnDeliverySet() }
                .subscribe({
                    mapInteractor.onAddressSaved(it)
                    logW(LOG_TAG, "Success to save address")
                }, { throwable ->
                    if (throwable is KnownCartError) {
                        mapInteractor.onSaveAddressError(throwable.errorToShowRes, throwable)
                    } else {
                        mapInteractor.onSaveAddressError(null, throwable)
                        logSentry(
                            LOG_TAG,
                            "Setting the delivery address failed. ${throwable.message}",
                            null
                        )
                    }
                })
        } ?: mapInteractor.onSaveAddressError(null, Throwable("null addressModel"))
    }

    var component: Any? = null
}

/*
 * Drives the delivery address entry screen by turning user input into MapStore actions and
 * MapStore state back into view calls. Typed street text goes through a debounced subject into a
 * suggestion search, and the results are dispatched to the store. In onFirstViewAttach, each store
 * state change is split into several BehaviorSubjects, and a listener on each one renders its part
 * of the view. A save is started indirectly: when the store's save status becomes Loading, the
 * save listener validates the entered fields and calls updateAddress. The store's current
 * stateSubject value is read directly in several places, and three nullable disposables keep at
 * most one street search, one prediction lookup and one input animation running at a time.
 */
package com.cymero.modules.map.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.MapScope
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.Result
import com.cymero.model.map.address.DeliveryStatusModel.*
import com.cymero.model.map.address.HouseStatusModel
import com.cymero.model.map.address.StreetStatusModel
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.AddressSuggestionBorders
import com.cymero.modules.map.domain.PredictionsModel
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor
import com.cymero.modules.map.domain.store.EnteredAddressValidationStatus
import com.cymero.modules.map.domain.store.MapAction.DeliveryRedirectsEnabledAction
import com.cymero.modules.map.domain.store.MapAction.UpdateAddressByPredictionAction
import com.cymero.modules.map.domain.store.MapAction.UpdateEnteredAddressAction
import com.cymero.modules.map.domain.store.MapAction.UpdateEnteredAddressValidationAction
import com.cymero.modules.map.domain.store.MapAction.UpdateGetPredictionsAction
import com.cymero.modules.map.domain.store.MapAction.UpdateSaveAddressAction
import com.cymero.modules.map.domain.store.MapAction.UpdateSelectSavedAddressAction
import com.cymero.modules.map.domain.store.MapData
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.modules.map.domain.store.StoresAndDeliverySheetState
import com.cymero.modules.map.presentation.views.EnterDeliveryAddressView
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.asyncObservable
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.services.location.LatLng
import ru.cymero.kfc_delivery.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Gets its interactors and the shared MapStore through constructor injection; mapStore is public,
 * while the other collaborators stay private.
 */
@MapScope
@InjectViewState
class EnterDeliveryAddressPresenter @Inject constructor(
    context: Context,
    private val addressesInteractor: AddressesInteractor,
    private val myAddressesInteractor: MyAddressesInteractor,
    val mapStore: MapStore,
) : BasePresenter<EnterDeliveryAddressView>(context) {

    /**
     * The flag is read by repeatUntil on the computation scheduler and written from result
     * callbacks, so volatile makes a stop visible to the ticker loop.
     */
    @Volatile
    private var inputAnimating: Boolean = false
    /**
     * The in-flight suggestion search; a newer street disposes it, so only the latest query's
     * results reach the store. doFinally clears it when the search ends.
     */
    private var streetDisposable: Disposable? = null
    /**
     * The in-flight fetchAddressByPrediction request; a non-null value means one is still running.
     */
    private var predictionDisposable: Disposable? = null
    /**
     * The current animation ticker, disposed before a new one starts so that two loops never drive
     * the step at once.
     */
    private var inputAnimationDisposable: Disposable? = null
    /**
     * Has no replay, but the init block subscribes at construction, so no searchStreet call is
     * lost.
     */
    private val streetSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Cycles 1, 2, 3 and is pushed to the view on each animation tick.
     */
    private var animationStep = 1
    /**
     * A BehaviorSubject, so the save path can read the latest address model synchronously through
     * value.
     */
    private val addressModelSubject: BehaviorSubject<AddressModel> = BehaviorSubject.create()
    /**
     * Defaults to Completed, so inProgress is false and the status listener does nothing until the
     * store first emits.
     */
    private val addressStatusSubject: BehaviorSubject<Result> = BehaviorSubject.createDefault(Result.Completed)
    private val predictionsSubject: BehaviorSubject<PredictionsModel> = BehaviorSubject.create()
    /**
     * A Loading value here is what starts the actual save request in onFirstViewAttach.
     */
    private val saveStatusSubject: BehaviorSubject<Result> = BehaviorSubject.create()
    private val validationStatusSubject: BehaviorSubject<EnteredAddressValidationStatus> = BehaviorSubject.create()
    private val sheetStateSubject: BehaviorSubject<StoresAndDeliverySheetState> = BehaviorSubject.create()
    /**
     * True only while the store's address info status is Loading; an error or success status reads
     * as false.
     */
    val inProgress: Boolean get() = addressStatusSubject.value == Result.Loading

    /**
     * Buffers typed text, waits until input has been quiet for 500 ms, then drops a value equal to
     * the previous one. For example, "Len", "Leni" and "Lenin" typed within 500 ms lead to one
     * search for "Lenin", and "Lenin" arriving again after a pause is skipped.
     */
    init {
        streetSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .asyncFlowable(this)
            .subscribe({ street ->
                streetDisposable?.dispose()
                // Disposing the previous search before starting a new one stops stale suggestions
                // from overwriting newer ones in the store.
                streetDisposable = null
                val address = when {
                    // Without any known location, the R.string.russia text is put in front of the
                    // street to narrow the query; with a location, the bounding box does the
                    // narrowing.
                    getLatLng() == null -> { "${context.getString(R.string.russia)}, $street" }
                    else -> street
                }
                val addressesRepository = addressesInteractor.repository
                // Search area around the known location, or the default wide area
                val borders = getLatLng()?.let {
                    // The same offset is subtracted for the south-west corner and added for the
                    // north-east corner. Example: a location of 55.0, 37.0 gives a box from about
                    // 54.55, 36.55 to 55.45, 37.45.
                    AddressSuggestionBorders(
                        southWest = LatLng(
                            it.latitude - 0.45000045000044997,
                            it.longitude - 0.45000045000044997
                        ),
                        northEast = LatLng(
                            it.latitude + 0.45000045000044997,
                            it.longitude + 0.45000045000044997
                        ),
                    )
                } ?: AddressSuggestionBorders(
                    southWest = LatLng(41.247155, 26.907976),
                    northEast = LatLng(79.462066, -172.124951)
                )
                // doOnSubscribe dispatches Loading with an empty list before results arrive, so
                // the predictions listener clears the old suggestions and starts the input
                // animation.
                val disposable = addressesRepository.searchAddressSuggestions(address, borders)
                    .doOnSubscribe { mapStore.dispatch(UpdateGetPredictionsAction(
                        mapOutput = MapOutput(
                            mapData = MapData(addressPredictions = emptyList()),
                            addressPredictionsStatus = Result.Loading
                        )
                    ))
                    }
                    .doFinally { streetDisposable = null }
                    .subscribe({ predictions ->
                        mapStore.dispatch(UpdateGetPredictionsAction(
                            mapOutput = MapOutput(
                                mapData = MapData(addressPredictions = predictions),
                                addressPredictionsStatus = Result.Success
                            )
                        ))
                    }, { throwable ->
                        reportError(TAG, "getPredictionsFor failed", null, throwable)
                        // A failure stores an empty list and an error status carrying
                        // R.string.service_auth_error, which the predictions listener shows as a
                        // message.
                        mapStore.dispatch(UpdateGetPredictionsAction(
                            mapOutput = MapOutput(
                                mapData = MapData(addressPredictions = listOf()),
                                addressPredictionsStatus = Result.Error(R.string.service_auth_error, throwable)
                            )
                        ))
                    })
                // The search is kept both in the shared disposables and in streetDisposable; the
                // second reference lets the next street cancel just this search.
                disposables.add(disposable)
                streetDisposable = disposable
            }, { throwable ->
                reportError(TAG, "streetSubject addresses stopped listen", null, throwable)
            })
    }

    /**
     * Subscribes once to the store's state changes and routes every field of each MapOutput to its
     * subject. Because the subjects are BehaviorSubjects, each listener registered below gets the
     * latest value as soon as it subscribes.
     */
    override fun onFirstViewAttach() {
        mapStore.getStateChanges()
            .asyncFlowable(this)
            .subscribe({ mapOutput ->
                val mapData = mapOutput.mapData
                // A null addressData becomes an empty AddressModel, so the address listener still
                // fires and resets the details shown.
                addressModelSubject.onNext(mapData.addressData ?: AddressModel())
                addressStatusSubject.onNext(mapOutput.addressInfoStatus)
                // Null predictions become an empty list, so showPredictions never receives null.
                predictionsSubject.onNext(PredictionsModel(
                    predictions = mapData.addressPredictions ?: emptyList(),
                    predictionsUpdateStatus = mapOutput.addressPredictionsStatus
                ))
                saveStatusSubject.onNext(mapOutput.setAddressStatus)
                // The sheet state is pushed only when it is non-null, so the sheet listener keeps
                // acting on the last known state.
                mapOutput.storesAndDeliverySheetState?.also(sheetStateSubject::onNext)
                validationStatusSubject.onNext(mapData.enteredAddressValidationStatus)
                logWarning(TAG, "listenState onNext")
            }, { throwable ->
                reportError(TAG, "listenState stopped", null, throwable)
                // An error ends the store subscription and nothing subscribes again, so the view
                // gets a fatal error message.
                viewState.showErrorMessage(R.string.map_fragment_fatal_error, false)
            })
        // For every address model, fills the flat, porch, floor, intercom and comment fields, then
        // shows the address status through showAddressModel.
        listenData(subject = addressModelSubject, onSuccess = { addressModel ->
            viewState.showAddressDetails(
                flat = addressModel.addressData.flatString,
                porch = addressModel.addressData.porchString,
                floor = addressModel.addressData.floorString,
                intercom = addressModel.addressData.intercomString,
                comment = addressModel.addressData.customerCommentString,
            )
            showAddressModel(addressModel)
        })
        listenData(subject = addressStatusSubject, onSuccess = { status ->
            when (status) {
                Result.Loading -> {
                    // Loading starts the input animation and resets the delivery status to its
                    // default while the address loads.
                    setInputAnimationObservable()
                    viewState.showProgress()
                    viewState.showDefaultDeliveryStatus()
                    viewState.showAddressLoading()
                }
                Result.Success -> {
                    // On success, the address is read again from the store's current state rather
                    // than from the emitted status, and is shown only when present.
                    stopInputAnimation()
                    viewState.hideProgress()
                    (mapStore.stateSubject.value as MapOutput?)?.mapData?.addressData?.let(::showAddressModel)
                }
                is Result.Error -> {
                    // The error is reported for statistics and also shown to the user with a fixed
                    // service error message.
                    reportError(TAG, "For statistics: Failed to load addresses", null, status.throwable)
                    stopInputAnimation()
                    viewState.hideProgress()
                    viewState.showErrorMessage(R.string.service_auth_error, false)
                    viewState.showAddressLoadingError()
                }
                // Completed is the subject's default and needs no rendering.
                Result.Completed -> Unit
            }
        })
        listenData(subject = predictionsSubject, onSuccess = { predictionModel ->
            when (predictionModel.predictionsUpdateStatus) {
                Result.Loading -> {
                    setInputAnimationObservable()
                    viewState.showProgress()
                    // Clears the old suggestions and hides the empty-result hint while a search
                    // runs.
                    viewState.showPredictions(emptyList());
                    viewState.showNoPredictions(false)
                }
                Result.Success -> {
                    stopInputAnimation()
                    viewState.hideProgress()
                    val predictions = predictionModel.predictions
                    viewState.showPredictions(predictions);
                    // The empty-result hint shows only after a successful search returns nothing;
                    // during loading and after errors it is hidden.
                    viewState.showNoPredictions(predictions.isEmpty())
                }
                is Result.Error -> {
                    stopInputAnimation()
                    viewState.hideProgress()
                    viewState.showNoPredictions(false)
                    // A message is shown only when the error carries a message resource.
                    predictionModel.predictionsUpdateStatus.messageRes?.let { viewState.showErrorMessage(it, false) }
                }
                Result.Completed -> Unit
            }
        })
        listenData(subject = saveStatusSubject, onSuccess = { status ->
            when (status) {
                // Entering Loading runs the save. Porch, floor and flat are each valid when not
                // blank, and the result is dispatched so the fields can highlight. If there is no
                // entered input data in the store, nothing is dispatched and the status stays at
                // Loading.
                Result.Loading -> {
                    (mapStore.stateSubject.value as MapOutput?)?.mapData
                        ?.enteredAddressInputData
                        ?.let { addressInputData ->
                            val enteredAddressValidationStatus = EnteredAddressValidationStatus(
                                isPorchValid = addressInputData.addressPorch.isNotBlank(),
                                isFloorValid = addressInputData.addressFloor.isNotBlank(),
                                isFlatValid = addressInputData.addressFlat.isNotBlank()
                            )
                            val allDataFilled = enteredAddressValidationStatus.isPorchValid
                                    && enteredAddressValidationStatus.isFloorValid
                                    && enteredAddressValidationStatus.isFlatValid
                            mapStore.dispatch(UpdateEnteredAddressValidationAction(enteredAddressValidationStatus))
                            // Blank fields block the save only when redirects are enabled.
                            // Example: porch "2", floor "", flat "14" with redirects enabled gives
                            // an error and no request; with redirects disabled, the same data is
                            // saved.
                            if (!allDataFilled
                                && (mapStore.stateSubject.value as MapOutput?)?.mapData?.isRedirectsEnabled == true
                            ) {
                                val message = context.getString(R.string.enter_delivery_validation_error)
                                reportSaveAddressError(R.string.enter_delivery_validation_error, Throwable(message))
                                // Returns only from this listener's lambda, so the subscription
                                // stays active for later save attempts.
                                return@listenData
                            }
                            val intercom = addressInputData.addressIntercom
                            var comment = addressInputData.addressComment
                            // A non-blank intercom is merged into the comment through a format
                            // string that takes the original comment and the intercom; a blank
                            // intercom leaves the comment as entered.
                            if (intercom.isNotBlank()) {
                                comment = context.getString(
                                    R.string.enter_delivery_address_comment_with_intercom,
                                    comment,
                                    intercom
                                )
                            }
                            // Saves the latest address model from the subject together with the
                            // adjusted input; with no model yet, a "null addressModel" error is
                            // dispatched instead.
                            addressInputData.copy(addressComment = comment).let { inputData ->
                                addressModelSubject.value?.let { addressModel ->
                                    addressesInteractor.updateAddress(addressModel, inputData)
                                        .asyncSingle(this)
                                        .subscribe(
                                            { data ->
                                                mapStore.dispatch(UpdateSaveAddressAction(Result.Success, data))
                                                // Success is followed at once by Completed, which
                                                // leaves the store's save status at Completed until
                                                // the next save.
                                                mapStore.dispatch(UpdateSaveAddressAction(Result.Completed, null))
                                                logWarning(TAG, "Success to save address")
                                            }, { throwable ->
                                                when (throwable) {
                                                    is KnownCartError -> {
                                                        // Known cart errors carry their own message
                                                        // resource; any other error is dispatched with no
                                                        // message and also reported with its text.
                                                        reportSaveAddressError(throwable.messageRes, throwable)
                                                    }
                                                    else -> {
                                                        reportSaveAddressError(throwable = throwable)
                                                        reportError(
                                                            TAG,
                                                            "Setting the delivery address failed. ${throwable.message}",
                                                            null,
                                                            null
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                } ?: reportSaveAddressError(throwable = Throwable("null addressModel"))
                            }
                        }
                }
                // Success, Error and Completed are only logged here; the view reacts to them
                // elsewhere.
                Result.Success -> {
                    logWarning(TAG, "processSetAddressStatus success")
                }
                is Result.Error -> {
                    logWarning(TAG, "processSetAddressStatus error: ${status.throwable}")
                }
                Result.Completed -> {
                    logWarning(TAG, "processSetAddressStatus completed")
                }
            }
        })
        // Only EXPANDED and COLLAPSED reach the view; any other sheet state is ignored.
        listenData(subject = sheetStateSubject, onSuccess = { sheetState ->
            when (sheetState) {
                StoresAndDeliverySheetState.EXPANDED -> viewState.onSheetExpanded()
                StoresAndDeliverySheetState.COLLAPSED -> viewState.onSheetCollapsed()
                else -> Unit
            }
        })
        // Pushes the three validation flags dispatched by the save path into the matching input
        // fields.
        listenData(subject = validationStatusSubject, onSuccess = { status ->
            viewState.setFlatValid(status.isFlatValid)
            viewState.setPorchValid(status.isPorchValid)
            viewState.setFloorValid(status.isFloorValid)
        })
    }

    /**
     * Only queues the text; the debounce in init decides whether and when a search runs.
     */
    fun searchStreet(street: String) {
        streetSubject.onNext(street)
    }

    /**
     * The stored input is what the save path later validates and what getAddressInputData returns.
     */
    fun updateEnteredAddress(inputData: AddressInputData) {
        mapStore.dispatch(UpdateEnteredAddressAction(inputData))
    }

    /**
     * Falls back to an empty AddressInputData when the store has no state or no entered input.
     */
    fun getAddressInputData(): AddressInputData {
        return (mapStore.stateSubject.value as MapOutput?)?.mapData?.enteredAddressInputData
            ?: AddressInputData()
    }

    @SuppressLint("CheckResult")
    fun onMyAddressClicked(addressDataModel: AddressDataModel, addressInputData: AddressInputData) {
        addressesInteractor.updateAddress(
            address = AddressModel(addressDataModel),
            inputData = addressInputData
        ).asyncSingle(this)
            .doOnSubscribe {
                viewState.showSavedAddressesPanel(showSavePanel = true, isFadeOut = true)
            }
            .doFinally {
                viewState.showSavedAddressesPanel(showSavePanel = false, isFadeOut = true)
            }
            .subscribe(
                { data ->
                    mapStore.dispatch(UpdateSelectSavedAddressAction(Result.Success, data))
                    // Completed follows Success at once, so the selection status does not stay at
                    // Success.
                    mapStore.dispatch(UpdateSelectSavedAddressAction(Result.Completed, null))
                    logWarning(TAG, "Success to save address")
                }, { throwable ->
                    when (throwable) {
                        is KnownCartError -> {
                            updateSelectSavedAddressError(throwable.messageRes, throwable)
                        }
                        else -> {
                            updateSelectSavedAddressError(throwable = throwable)
                            reportError(
                                TAG,
                                "Setting the delivery address failed. ${throwable.message}",
                                null,
                                null
                            )
                        }
                    }
                }
            )
    }

    /**
     * Dispatches Loading first, then cancels any earlier lookup, so only the most recent
     * selection's address reaches the store.
     */
    fun getAddressByPrediction(selectedPredictionStreet: String) {
        mapStore.dispatch(UpdateAddressByPredictionAction(
            mapOutput = MapOutput(deliveryAddressStatus = Result.Loading)
        ))
        predictionDisposable?.dispose()
        predictionDisposable = null
        // doFinally clears the field when this request ends or is disposed, so a non-null field
        // always means a lookup is still in flight.
        predictionDisposable = addressesInteractor.fetchAddressByPrediction(selectedPredictionStreet)
            .asyncSingle(this)
            .doFinally { predictionDisposable = null }
            .subscribe({ addressModel ->
                mapStore.dispatch(UpdateAddressByPredictionAction(
                    mapOutput = MapOutput(
                        mapData = MapData(deliveryAddress = addressModel),
                        deliveryAddressStatus = Result.Success
                    )
                ))
            }, { throwable ->
                mapStore.dispatch(UpdateAddressByPredictionAction(
                    mapOutput = MapOutput(deliveryAddressStatus = Result.Error(R.string.service_auth_error, throwable))
                ))
                // The selected street is included in the report to identify which lookup failed.
                reportError(TAG, "getAddressByPrediction failed for $selectedPredictionStreet.", null, throwable)
            })
    }

    /**
     * Dispatches the error and then Completed for a saved-address selection. errorRes defaults to
     * null for errors with no known message.
     */
    private fun updateSelectSavedAddressError(
        errorRes: Int? = null,
        throwable: Throwable,
    ) {
        mapStore.dispatch(
            UpdateSelectSavedAddressAction(
                Result.Error(errorRes, throwable),
                null
            )
        )
        mapStore.dispatch(UpdateSelectSavedAddressAction(Result.Completed, null))
    }

    /**
     * Dispatches the same Error then Completed pair as the selection helper, but for the save
     * status.
     */
    private fun reportSaveAddressError(
        errorRes: Int? = null,
        throwable: Throwable,
    ) {
        mapStore.dispatch(
            UpdateSaveAddressAction(
                Result.Error(errorRes, throwable),
                null
            )
        )
        mapStore.dispatch(UpdateSaveAddressAction(Result.Completed, null))
    }

    private fun showAddressError(addressModel: AddressModel, @StringRes errorRes: Int) {
        // The full address is shown with an extra trailing space, and the error flag is set
        // together with the message resource.
        val fullAddress = addressModel.addressData.fullAddress + " "
        viewState.setFullAddress(fullAddress)
        viewState.setAddressError(errorRes, true)
    }

    /**
     * Updates the empty state of the street field. Any non-blank text hides the saved-addresses
     * panel and stops; empty or whitespace-only text loads the saved addresses instead. Example: "
     * " is not empty, so the field is marked non-empty, but because it is blank the saved
     * addresses are still loaded.
     */
    @SuppressLint("CheckResult")
    fun onStreetInputAfterTextChanged(text: String) {
        viewState.setStreetInputEmpty(text.isNullOrEmpty())
        if (!text.isNullOrBlank()) {
            viewState.showSavedAddressesPanel(false, false)
            return
        }
        myAddressesInteractor.getSavedAddresses()
            .asyncSingle(this)
            .doFinally { viewState.hideProgress() }
            .subscribe({ addressModels ->
                viewState.showSavedAddressesPanel(addressModels.isNotEmpty(), false)
                // The panel shows when any saved address exists, and lists at most the first
                // three.
                viewState.showSavedAddresses(addressModels.take(3))
            }) { error -> reportError(TAG, "error to get my addresses", null, error) }
    }

    /**
     * Checks completeness before delivery status. When street and house are both not OK, the
     * street error is shown; when only the house is not OK, the home error is shown. A street that
     * is not OK with a house that is OK passes through to the delivery status.
     */
    private fun showAddressModel(addressModel: AddressModel) {
        val addressCompletionStatus = addressModel.completionStatus
        if (addressCompletionStatus.streetStatus != StreetStatusModel.OK &&
            addressCompletionStatus.houseStatus != HouseStatusModel.OK) {
            showAddressError(addressModel, R.string.enter_delivery_house_status_error_street)
            return
        } else if (addressCompletionStatus.houseStatus != HouseStatusModel.OK) {
            showAddressError(addressModel, R.string.enter_delivery_house_status_error_home)
            return
        }
        val addressData = addressModel.addressData
        viewState.setFullAddress(addressData.fullAddress)
        // Clears any earlier address error and marks the address as complete before showing the
        // delivery status.
        viewState.setAddressError(null, false)
        viewState.onAddressCompleted()
        when (addressModel.deliveryStatus) {
            DELIVERY_REDIRECT -> {
                val redirectModel = addressData.deliveryRedirectModel
                // Each redirect button is enabled only when its URL is non-blank; with all three
                // blank, the case is reported and the block is still shown.
                val hasYaEda = redirectModel.yandexEdaRedirectUrl.isNotBlank()
                val hasDeliveryClube = redirectModel.deliveryClubRedirectUrl.isNotBlank()
                val hasSberMarket = redirectModel.sbermarketRedirectUrl.isNotBlank()
                if (!hasYaEda && !hasDeliveryClube && !hasSberMarket) {
                    reportError(TAG, "ERROR: both redirect url is empty!", null, null)
                }
                viewState.showDeliveryRedirects(true, hasYaEda, hasDeliveryClube, hasSberMarket)
                // Only this branch writes the redirects flag in the store, and that flag is what
                // makes porch, floor and flat required when saving.
                mapStore.dispatch(DeliveryRedirectsEnabledAction(true))
            }
            OK -> {
                viewState.showDeliveryAvailable()
                // Available delivery also hides every redirect button.
                viewState.showDeliveryRedirects(false, false, false, false)
            }
            STORE_CLOSED -> viewState.showStoreClosed()
            TEMPORARY_NO_DELIVERY -> viewState.showTemporaryNoDelivery()
            NO_DELIVERY -> viewState.showNoDelivery()
            DEFAULT -> viewState.showDefaultDeliveryStatus()
            else -> Unit
        }
    }

    /**
     * Restarts the animation at step 1 after disposing any running ticker. Each pass emits once
     * after the delay, and repeatUntil starts another pass until inputAnimating turns false.
     * Example: the view shows step 1 at once, 2 after 250 ms, 3 after 500 ms and 1 again after 750
     * ms.
     */
    private fun setInputAnimationObservable() {
        inputAnimationDisposable?.dispose()
        inputAnimating = true
        animationStep = 1
        viewState.setInputAnimationStep(1)
        // Ticks every 250 ms until the animation is stopped
        val disposable = Observable.just("")
            .delay(250L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .repeatUntil { !inputAnimating }
            .asyncObservable(this)
            .doOnComplete { animationStep = 1 }
            .doOnError { viewState.hideInputAnimation() }
            .subscribe {
                // Steps cycle 1 to 2 to 3 and back to 1; any other value also resets to 1.
                animationStep = when(animationStep) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                viewState.setInputAnimationStep(animationStep);
            }
        // Kept both in the shared disposables and in its own field, so a restart can cancel just
        // this ticker.
        disposables.add(disposable)
        inputAnimationDisposable = disposable
    }

    private fun stopInputAnimation() {
        // Clearing the flag ends the loop at repeatUntil's next check, after the pending delay;
        // the animation is hidden right away.
        inputAnimating = false
        viewState.hideInputAnimation()
    }

    /**
     * Uses the first location available: userLocation, then independentUserLocation, then the city
     * store's coordinates. The store's coordinates count only when both are non-zero, so 0.0, 37.6
     * gives null.
     */
    fun getLatLng(): LatLng? {
        return (mapStore.stateSubject.value as MapOutput?)?.mapData?.userLocation
            ?: (mapStore.stateSubject.value as MapOutput?)?.mapData?.independentUserLocation
            ?: (mapStore.stateSubject.value as MapOutput?)?.mapData?.city?.cityStore?.let {
                if (it.latitude != 0.0 && it.longitude != 0.0) {
                    LatLng(
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                } else { null }
            }
    }

    companion object {
        /**
         * The tag used for every log and error report from this presenter.
         */
        private const val TAG = "EnterDeliveryAddressPresenter"
    }
}

/*
 * Loads a customer's promo codes, one-ruble and partner promotions, and progress promotions from
 * the backend through PromoApi. It caches each kind in its own Room DAO and serves that cached
 * data as RxJava Singles and Flowables. Each network call first gets ServiceData, which supplies
 * the bearer token and device fields, and builds its URL with plusTwo from getToken() and an
 * endpoint path. The load methods write the caches that the observe methods emit from, so
 * observers see new data only after a load succeeds. A separate table of viewed code names lets
 * observeCount count unseen codes, and syncPromoCodes removes viewed names whose deadline has
 * passed.
 */
package com.cymero.modules.promotions.data.repositories

import com.cymero.data.room.one_ruble_promo.OneRublePromoDao
import com.cymero.data.room.one_ruble_promo.OneRublePromoEntity
import com.cymero.data.room.progressPromo.ProgressPromoDao
import com.cymero.data.room.progressPromo.ProgressPromoEntity
import com.cymero.data.room.user_promocodes.PromoCodeEntity
import com.cymero.data.room.user_promocodes.PromoCodesDao
import com.cymero.data.room.user_promocodes.ViewedPromoCodeNameEntity
import com.cymero.data.room.user_promocodes.ViewedPromoCodesNamesDao
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.logWarning
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.model.promocodes.PromoCodeType
import com.cymero.model.promocodes.ProgressPromotionModel
import com.cymero.model.promocodes.PromotionState
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.network.api.PromoApi
import com.cymero.network.dto.promocodes.ConditionResponseDto
import com.cymero.network.dto.promocodes.OneRublePromotionsResponseDto
import com.cymero.network.dto.promocodes.ProgressPromoRequestDto
import com.cymero.network.dto.promocodes.ProgressPromoResponseDto
import com.cymero.network.dto.promocodes.PromoCode
import com.cymero.network.dto.promocodes.PromoCodesRequestDto
import com.cymero.network.dto.promocodes.PromoCodesResponseDto
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Locale

import org.joda.time.DateTime

import app.text.plusTwo
import com.cymero.network.dto.common.request.DeviceFullDto
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

/**
 * promoCodesDao holds the customer's codes and viewedPromoCodesNamesDao holds the names the user
 * has already seen. progressPromoDao and oneRublePromoDao hold promotion lists that are rewritten
 * on each successful load. Each public method returns the concrete RxJava operator type produced
 * by its last call, so the last operator in every chain must stay the one named in the cast.
 */
internal class PromoCodesRepositoryImpl(
    private val promoApi: PromoApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val promoCodesMapper: PromoCodesMapper,
    private val promoCodesDao: PromoCodesDao,
    private val progressPromoDao: ProgressPromoDao,
    private val oneRublePromoDao: OneRublePromoDao,
    private val viewedPromoCodesNamesDao: ViewedPromoCodesNamesDao,
) : PromoCodesRepository {

    companion object {
        /**
         * Authorized endpoint, used by loadExpiredPromoCodes together with the bearer token.
         */
        private const val PROGRESS_PROMO_CODES = "/api/mobilebff/api/v1/promo/progress_promos"
        /**
         * Anonymous endpoint, used by loadCoupons with no auth token; both endpoints feed the same
         * progressPromoDao table.
         */
        private const val PROGRESS_PROMO_ANONYMOUS = "/api/mobilebff/api/v1/promo/progress_promos_anonymous"
    }

    /**
     * Copies every model field into an entity and hands the whole list to replaceAll. State is
     * stored as backendValue, and observeCoupons parses it back by matching enum names while
     * ignoring case and underscores. A backendValue that differs from its constant's name in more
     * than case or underscores is therefore read back as UNDEFINED.
     */
    private fun saveProgressPromos(list: List<ProgressPromotionModel>) {
        progressPromoDao.replaceAll(ArrayList(
            list.map { model ->
                ProgressPromoEntity(
                    promoId = model.promoId,
                    name = model.name,
                    title = model.title,
                    description = model.description,
                    shortDescription = model.shortDescription,
                    blockedDescription = model.blockedDescription,
                    maxValue = model.maxValue,
                    progressValue = model.progressValue,
                    startDate = model.startDate,
                    endDate = model.endDate,
                    rulesUrl = model.rulesUrl,
                    imageActive = model.imageActive,
                    imageInactive = model.imageInactive,
                    imageBonus = model.imageBonus,
                    state = model.state.backendValue,
                )
            }),
        )
    }

    /**
     * A blank storeId is sent as null, so both "" and "  " become null; deviceId and pushToken are
     * passed through unchanged.
     */
    private fun ServiceData.createDeviceDto() = DeviceFullDto(storeId = storeId.takeIf { it.isNotBlank() }, deviceId = deviceId, pushToken = pushToken)

    /**
     * Posts the device and the current UTC timestamp to the customer codes endpoint. doOnSuccess
     * then refreshes the code cache, and map converts the response into PromoCodeModel values for
     * the current country.
     */
    override fun loadPromoCodes(): SingleMap<*, *> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData: ServiceData ->
                promoApi.postPromoCodes(
                    url = plusTwo(
                        serviceDataRepository.getToken(),
                        "/api/mobilebff/api/v1/promo/customer_codes",
                    ),
                    authToken = serviceData.bearerAccessToken,
                    promoCodesRequestDto = PromoCodesRequestDto(
                        device = serviceData.createDeviceDto(),
                        currentTime = TimeFormatUtil.currentUtcTimestamp(),
                    ),
                )
            }
            .doOnSuccess { promoCodeResponse: PromoCodesResponseDto ->
                if (promoCodeResponse.errors.isNullOrEmpty().not() || promoCodeResponse.promoCodes == null) {
                    // A response with errors, or with no code list, leaves the existing cache
                    // untouched; the map step below then turns that response into an error.
                    return@doOnSuccess
                }
                // deleteAll runs before insertAll so the cache mirrors this response exactly; an
                // empty code list clears the cache.
                promoCodesDao.deleteAll()
                promoCodesDao.insertAll(
                    promoCodeResponse.promoCodes?.map { promoCodeDto: PromoCode ->
                        promoCodeDto.run {
                            // The entity keeps the whole per-country title and description values,
                            // while the model built below picks only the text for the current
                            // country.
                            PromoCodeEntity(
                                promoCodeName = code.orEmpty(),
                                customerId = customerId.orEmpty(),
                                conditionId = conditionId.orEmpty(),
                                title = clientTitle.orEmpty(),
                                description = description.orEmpty(),
                                startDate = dateStartsAt.orEmpty(),
                                endDate = dateEndsAt.orEmpty(),
                                imagePath = image.orEmpty(),
                                type = type.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                )
            }
            .map { promoCodeResponse: PromoCodesResponseDto ->
                when {
                    // Errors take precedence over any codes in the same response; the first
                    // error's description becomes the Throwable message, or an empty message when
                    // that description is null.
                    promoCodeResponse.errors.isNullOrEmpty().not() -> throw Throwable(
                        promoCodeResponse.errors?.firstOrNull()?.description.orEmpty(),
                    )
                    else -> promoCodeResponse.promoCodes?.map { promoCodeDto: PromoCode ->
                        promoCodeDto.run {
                            // getCountry is called once per code; its result is the key used to
                            // pick the localized title and description.
                            val country = promoCodesMapper.getCountry()
                            // isNew is always false here. The description is split on newlines, so
                            // "a\nb" becomes ["a", "b"], and a missing country entry gives an
                            // empty list.
                            PromoCodeModel(
                                id = id.orEmpty(),
                                promoCodeName = code.orEmpty(),
                                isNew = false,
                                conditionId = conditionId ?: "",
                                title = clientTitle?.get(country).orEmpty(),
                                description = description?.get(country)?.split("\n").orEmpty(),
                                expirationDate = dateEndsAt.orEmpty(),
                                startDate = dateStartsAt.orEmpty(),
                                imagePath = image.orEmpty(),
                                type = when (this.type) {
                                    // A null type maps to INTERNAL. Any other value is matched
                                    // against the enum names with case and underscores ignored, so
                                    // "foo_bar" would match a constant named FOO_BAR. An unmatched
                                    // value also falls back to INTERNAL.
                                    null -> PromoCodeType.INTERNAL
                                    else -> PromoCodeType.values()
                                        .firstOrNull {
                                            it.name.replace("_", "").uppercase(Locale.getDefault()) ==
                                                (this.type?.uppercase(Locale.getDefault()) ?: "").replace("_", "")
                                        }
                                        ?: PromoCodeType.INTERNAL
                                },
                            )
                        }
                    } ?: throw Throwable("PromoCodeResponse -> promoCodes is null")
                }
            } as SingleMap<*, *>
    }

    override fun syncPromoCodes(): SingleFlatMap<*, *> {
        // The time is captured when syncPromoCodes is called, not when the returned Single is
        // subscribed, so a Single subscribed later compares against that earlier moment.
        val currentDateTime = DateTime()
        // Splits viewed names into still-valid and expired ones. It deletes the expired ones and
        // then emits the still-valid names.
        return viewedPromoCodesNamesDao.getAllViewedNames().flatMap { viewedPromoCodes ->
            val actualList = arrayListOf<String>()
            val deleteList = arrayListOf<String>()
            viewedPromoCodes.forEach { viewedPromoCodeEntity ->
                logWarning("UserPromoCodesRepositoryImpl", "viewedPromoCodeEntity.promoCodeDeadline ${viewedPromoCodeEntity.promoCodeDeadline}")
                // lazy parsing means a blank deadline is never parsed, because the isNotBlank
                // check on the next line short-circuits before deadline is read.
                val deadline by lazy { JodaTimeDataFormatHelper.parseDateTimeDefault(viewedPromoCodeEntity.promoCodeDeadline) }
                when {
                    // A name is kept only when its deadline is non-blank and still in the future;
                    // a blank deadline, or one at or before now, sends the name to deleteList.
                    viewedPromoCodeEntity.promoCodeDeadline.isNotBlank() && currentDateTime.isBefore(deadline) -> {
                        actualList.add(viewedPromoCodeEntity.promoCodeName)
                    }
                    else -> deleteList.add(viewedPromoCodeEntity.promoCodeName)
                }
            }
            logWarning("UserPromoCodesRepositoryImpl", "currentDateTime $currentDateTime")
            logWarning("UserPromoCodesRepositoryImpl", "actualList $actualList")
            logWarning("UserPromoCodesRepositoryImpl", "deleteList $deleteList")
            // andThen emits actualList only after deleteByNames completes, so subscribers never
            // see names that are still waiting to be deleted.
            viewedPromoCodesNamesDao
                .deleteByNames(ArrayList(deleteList))
                .andThen(Single.just(actualList))
        } as SingleFlatMap<*, *>
    }

    /**
     * Reads one cached code by name and converts it with the mapper. The !! turns a null row into
     * a NullPointerException, which reaches the subscriber as the Single's error.
     */
    override fun findPromoCode(promoCodeName: String): SingleMap<*, *> {
        return promoCodesDao.getPromoCodeSingle(promoCodeName)
            .map { promoCodesMapper.toPromoCodeModel(it!!) } as SingleMap<*, *>
    }

    /**
     * Fetches the code condition for promoCodeName from the backend and maps it to a
     * PromoCodeModel. No DAO is read or written in this method.
     */
    override fun deletePromoCode(promoCodeName: String): SingleMap<*, *> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData: ServiceData ->
                promoApi.getPromoConditions(
                    url = plusTwo(
                        serviceDataRepository.getToken(),
                        "/api/mobilebff/api/v1/promo/code_condition/" + promoCodeName,
                    ),
                    authToken = serviceData.bearerAccessToken,
                )
            }
            .map { conditionResponseDto: ConditionResponseDto ->
                when {
                    // Errors in the response take precedence; the first error's description
                    // becomes the Throwable message.
                    conditionResponseDto.errors.isNullOrEmpty().not() -> throw Throwable(
                        conditionResponseDto.errors?.firstOrNull()?.description.orEmpty(),
                    )
                    else -> conditionResponseDto.codeCondition?.run {
                        val country = promoCodesMapper.getCountry()
                        // id is empty and type is always INTERNAL because the condition response
                        // carries neither; the name comes from the argument.
                        PromoCodeModel(
                            id = "",
                            promoCodeName = promoCodeName,
                            isNew = false,
                            conditionId = conditionId ?: "",
                            title = clientTitle?.get(country).orEmpty(),
                            description = description?.get(country)?.split("\n").orEmpty(),
                            expirationDate = endsDateAt.orEmpty(),
                            startDate = startsDateAt.orEmpty(),
                            imagePath = image.orEmpty(),
                            type = PromoCodeType.INTERNAL,
                        )
                    } ?: throw Throwable("conditionResponseDto.codeCondition == null")
                }
            } as SingleMap<*, *>
    }

    override fun clearPromoCodes(): CompletableFromCallable {
        // The deletion runs on each subscription, on whatever scheduler the subscriber uses, and
        // not when clearPromoCodes is called.
        return Completable.fromCallable {
            promoCodesDao.deleteAll()
        } as CompletableFromCallable
    }

    /**
     * Marks the given names as viewed, but only names that exist in the cached codes; any other
     * names are ignored. Each entry copies the code's endDate as its deadline, which
     * syncPromoCodes later parses.
     */
    override fun savePromoCodes(promoCodesNames: List<*>): SingleFlatMapCompletable<*> {
        return promoCodesDao.getAllPromoCodes().flatMapCompletable { promos: List<PromoCodeEntity> ->
            Completable.fromCallable {
                viewedPromoCodesNamesDao.insertAll(ArrayList(
                    promos.filter { it.promoCodeName in promoCodesNames }.map { promo ->
                        ViewedPromoCodeNameEntity(
                            promoCodeName = promo.promoCodeName,
                            promoCodeDeadline = promo.endDate,
                        )
                    }),
                )
            }
        } as SingleFlatMapCompletable<*>
    }

    override fun observePromoCodes(): FlowableMap<*, *> {
        // Emits the cached one-ruble promotions, written by loadUsedPromoCodes, as models.
        // distinctUntilChanged drops an emission that is equal to the previous list.
        return oneRublePromoDao.observePromos()
            .distinctUntilChanged()
            .map { list -> list.map { promoCodesMapper.toOneRublePromoModel(it) } } as FlowableMap<*, *>
    }

    override fun observeCoupons(): FlowableMap<*, *> {
        // Rebuilds ProgressPromotionModel values from the rows written by saveProgressPromos, and
        // drops an emission equal to the previous list.
        return (progressPromoDao.observeAll() as Flowable<List<ProgressPromoEntity>>)
            .distinctUntilChanged()
            .map { list ->
                list.map { entity ->
                    ProgressPromotionModel(
                        promoId = entity.promoId,
                        name = entity.name,
                        title = entity.title,
                        description = entity.description,
                        shortDescription = entity.shortDescription,
                        blockedDescription = entity.blockedDescription,
                        maxValue = entity.maxValue,
                        progressValue = entity.progressValue,
                        startDate = entity.startDate,
                        endDate = entity.endDate,
                        rulesUrl = entity.rulesUrl,
                        imageActive = entity.imageActive,
                        imageInactive = entity.imageInactive,
                        imageBonus = entity.imageBonus,
                        state = PromotionState.values().firstOrNull {
                            // A stored state such as "foo_bar" matches a constant named FOO_BAR or
                            // FOOBAR; a null or unmatched state becomes UNDEFINED.
                            it.name.replace("_", "").uppercase(Locale.getDefault()) == (entity.state ?: "")
                                .uppercase(Locale.getDefault()).replace("_", "")
                        } ?: PromotionState.UNDEFINED,
                    )
                }
            } as FlowableMap<*, *>
    }

    override fun observeCount(): Flowable<Int> {
        // Counts cached codes whose names are not in the viewed table. combineLatest emits only
        // after both DAO streams have emitted at least once, and then again on every change to
        // either stream.
        return Flowable.combineLatest(
            promoCodesDao.observeAllPromoCodes()
                .map { promoCodes: List<PromoCodeEntity> -> promoCodes.map { it.promoCodeName } },
            viewedPromoCodesNamesDao.observeAllViewedNames().map { viewedPromoCodes: List<ViewedPromoCodeNameEntity> ->
                viewedPromoCodes.map { it.promoCodeName }
            },
            BiFunction { promoCodeNames: List<String>, viewedPromoCodesNames: List<String> ->
                val newPromoCodesNames = promoCodeNames.toMutableList()
                // removeAll removes every occurrence of a viewed name. For example, codes [A, B,
                // C] with viewed names [B, D] leave [A, C], so the count is 2.
                newPromoCodesNames.removeAll(viewedPromoCodesNames)
                newPromoCodesNames.size
            },
        )
    }

    override fun loadActivePromoCodes(): SingleMap<*, *> {
        // Reads only the local cache, so the result reflects the most recent successful
        // loadPromoCodes.
        return promoCodesDao.getAllPromoCodes().map { entities -> entities.map { promoCodesMapper.toPromoCodeModel(it) } } as SingleMap<*, *>
    }

    override fun loadPromoCodeCount(): SingleMap<*, *> {
        // Emits the list of cached one-ruble promotion models, not a number; it reads only the
        // local table.
        return oneRublePromoDao.loadPromos()
            .map { promos -> promos.map { promoCodesMapper.toOneRublePromoModel(it) } } as SingleMap<*, *>
    }

    override fun loadUsedPromoCodes(): SingleMap<*, *> {
        // Fetches promotions from the promotions endpoint and converts them for the current
        // country. It keeps only partner and one-ruble types and replaces the one-ruble cache with
        // those promotions.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                plusTwo(
                    serviceDataRepository.getToken(),
                    "/api/mobilebff/api/v1/promo/promotions",
                ).let { url ->
                    promoApi.getOneRublePromotions(
                        url = url,
                        authToken = serviceData.bearerAccessToken,
                    )
                }
            }
            .map { dto: OneRublePromotionsResponseDto ->
                dto.errors.takeIf { !it.isNullOrEmpty() }?.let { errors ->
                    throw Throwable(errors.firstOrNull()?.description.orEmpty())
                }
                // When value is null, the safe calls below skip the mapping, the filter and the
                // cache write.
                val promos = dto.value
                // The country "ru" selects the Ru text fields; any other country, including an
                // empty one, selects the En fields.
                val country = promoCodesMapper.getCountry()
                promos?.map { promo ->
                    promo.customFields.let { fields ->
                        OneRublePromoModel(
                            promoId = promo.promoId.orEmpty(),
                            name = promo.name.orEmpty(),
                            state = promo.state?.let { state ->
                                PromotionState.values().firstOrNull {
                                    // State, type and serviceType are all parsed the same way,
                                    // ignoring case and underscores. A null or unmatched value
                                    // falls back to that enum's UNDEFINED constant.
                                    it.name.replace("_", "").uppercase(Locale.getDefault()) ==
                                        state.uppercase(Locale.getDefault()).replace("_", "")
                                }
                            } ?: PromotionState.UNDEFINED,
                            title = if (country == "ru") {
                                fields?.titleRu.orEmpty()
                            } else {
                                fields?.titleEn.orEmpty()
                            },
                            description = if (country == "ru") {
                                fields?.descriptionRu.orEmpty()
                            } else {
                                fields?.descriptionEn.orEmpty()
                            },
                            shortDescription = if (country == "ru") {
                                fields?.shortDescriptionRu.orEmpty()
                            } else {
                                fields?.shortDescriptionEn.orEmpty()
                            },
                            maxValue = promo.customFields?.maxValue ?: 0,
                            startDate = promo.startDateTimeUtc.orEmpty(),
                            endDate = promo.endDateTimeUtc.orEmpty(),
                            imageMini = fields?.imageMini.orEmpty(),
                            imageFull = fields?.imageFull.orEmpty(),
                            imageBonus = fields?.imageBonus.orEmpty(),
                            type = fields?.type?.let { type ->
                                OneRublePromoCodeType.values().firstOrNull {
                                    // A promotion whose type is unknown becomes UNDEFINED and is
                                    // then removed by the filter below, so it is never cached.
                                    it.name.replace("_", "").uppercase(Locale.getDefault()) ==
                                        type.uppercase(Locale.getDefault()).replace("_", "")
                                }
                            } ?: OneRublePromoCodeType.UNDEFINED,
                            serviceType = fields?.serviceType?.let { type ->
                                ServiceTypeEnum.values().firstOrNull {
                                    // The entity stores serviceType by its title and type by its
                                    // lowercase name, so the mapper must read them back in those
                                    // forms.
                                    it.name.replace("_", "").uppercase(Locale.getDefault()) ==
                                        type.uppercase(Locale.getDefault()).replace("_", "")
                                }
                            } ?: ServiceTypeEnum.UNDEFINED,
                            condition = when (country) {
                                "ru" -> fields?.conditionTextRu.orEmpty()
                                else -> fields?.conditionTextEn.orEmpty()
                            },
                        )
                    }
                // Only partner and one-ruble promotions are kept and cached
                }?.filter { it.type == OneRublePromoCodeType.PARTNER || it.type == OneRublePromoCodeType.PROMOFOR1RUB }?.also { promos ->
                    oneRublePromoDao.replacePromos(ArrayList(
                        promos.map { promo: OneRublePromoModel ->
                            OneRublePromoEntity(
                                promoId = promo.promoId,
                                name = promo.name,
                                type = promo.type.name.lowercase(),
                                state = promo.state.backendValue,
                                title = promo.title,
                                description = promo.description,
                                shortDescription = promo.shortDescription,
                                maxValue = promo.maxValue,
                                startDate = promo.startDate,
                                endDate = promo.endDate,
                                imageMini = promo.imageMini,
                                imageFull = promo.imageFull,
                                imageBonus = promo.imageBonus,
                                serviceType = promo.serviceType.title,
                                condition = promo.condition,
                            )
                        }),
                    )
                }
            } as SingleMap<*, *>
    }

    override fun loadExpiredPromoCodes(): SingleMap<*, *> {
        // Posts to the authorized progress endpoint with the bearer token. Each promotion is
        // mapped with its available balance, and the results replace the progressPromoDao cache
        // that observeCoupons emits from.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                plusTwo(serviceDataRepository.getToken(), PROGRESS_PROMO_CODES)
                    .let { url: String ->
                        promoApi.postProgressPromoAuthorized(
                            url = url,
                            authToken = serviceData.bearerAccessToken,
                            progressPromoRequestDto = ProgressPromoRequestDto(
                                device = serviceData.createDeviceDto(),
                                currentTime = TimeFormatUtil.currentUtcTimestamp(),
                            ),
                        )
                    }
            }
            .map { dto: ProgressPromoResponseDto ->
                dto.errors.takeIf { !it.isNullOrEmpty() }?.let { errors ->
                    throw Throwable(errors.firstOrNull()?.description.orEmpty())
                }
                // A null value is turned into an explicit error here, so a successful result is
                // never null and the cache is not cleared on a bad response.
                if (dto.value == null) {
                    throw Throwable("progressPromoResponseDto.value == null")
                }
                // promotionBalance.available is passed to the mapper, and 0 is used when the
                // balance or its available value is missing.
                dto.value?.map { promoCodeDto ->
                    promoCodesMapper.toProgressPromotionModel(promoCodeDto, promoCodeDto.promotionBalance?.available ?: 0)
                }
                    .also { list ->
                        list?.let { saveProgressPromos(it) }
                    }
            } as SingleMap<*, *>
    }

    override fun loadCoupons(): SingleMap<*, *> {
        // Uses the anonymous progress endpoint with only the device data and no auth token. It
        // writes the same progressPromoDao table as loadExpiredPromoCodes, so whichever of the two
        // finishes last decides what observeCoupons emits.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                plusTwo(serviceDataRepository.getToken(), PROGRESS_PROMO_ANONYMOUS)
                    .let { url: String ->
                        promoApi.postProgressPromo(
                            url = url,
                            progressPromoRequestDto = ProgressPromoRequestDto(
                                device = serviceData.createDeviceDto(),
                                currentTime = TimeFormatUtil.currentUtcTimestamp(),
                            ),
                        )
                    }
            }
            .map { dto: ProgressPromoResponseDto ->
                dto.errors.takeIf { !it.isNullOrEmpty() }?.let { errors ->
                    throw Throwable(errors.firstOrNull()?.description.orEmpty())
                }
                // As in loadExpiredPromoCodes, errors are checked first, then a null value, before
                // any cache write happens.
                if (dto.value == null) {
                    throw Throwable("progressPromoResponseDto.value == null")
                }
                dto.value?.map { promoCodeDto ->
                    promoCodesMapper.toProgressPromotionModel(promoCodeDto, promoCodeDto.promotionBalance?.available ?: 0)
                }
                    .also { list ->
                        list?.let { saveProgressPromos(it) }
                    }
            } as SingleMap<*, *>
    }
}

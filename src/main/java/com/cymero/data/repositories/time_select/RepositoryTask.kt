/*
 * Runs one of several storage or processing jobs, chosen by the integer taskType, and casts owner
 * and payload to the types that job expects. Most branches write received data to a Room DAO or to
 * shared preferences and return Unit. Branch 7 returns a built store list, branch 13 returns a
 * Result<Boolean>, and the fallback returns the Boolean from a preferences commit. A caller must
 * pair each taskType with matching owner and payload types, because a mismatch fails at the cast
 * with ClassCastException.
 */
package com.cymero.data.repositories.time_select

import android.content.Context
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalEntity
import com.cymero.data.room.cart.payment.PaymentMainEntity
import com.cymero.data.room.cart.payment.PaymentMethodEntity
import com.cymero.data.room.menu.data.MenuFullMainEntity
import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.data.room.news.ViewedNewsIdsEntity
import com.cymero.data.room.order_status.shown_orders.ShownOrderEntity
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.model.map.stores.StoresListUIProps
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.repositories.DeliveryRepositoryImpl
import com.cymero.modules.cart.data.repositories.payment.PaymentMethodRepositoryImpl
import com.cymero.modules.config.data.repositories.BackendConfigRepository
import com.cymero.modules.map.data.repositories.stores.StoresRepositoryImpl
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter
import com.cymero.modules.menu.data.repositories.MenuRepositoryImpl
import com.cymero.modules.news.data.repositories.NewsRepositoryImpl
import com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractorImpl
import com.cymero.network.dto.menu.get_stoplist.Stop
import com.cymero.network.dto.time_intervals.Interval
import com.cymero.network.dto.time_intervals.TimeIntervalsResponseDto
import com.cymero.utils.checkout.TimeFormatUtil
import java.util.concurrent.Callable

/**
 * The meaning of owner and payload depends on taskType. In branches 4, 5 and 13, owner carries the
 * data and payload carries the repository or interactor, which is the reverse of the other
 * branches.
 */
class RepositoryTask(
    val owner: Any?,
    val taskType: Int,
    val payload: Any?
) : Callable<Any> {

    /**
     * Any taskType not listed, including negative values or values above 13, falls into the last
     * branch, which casts owner to Context.
     */
    override fun call(): Any {
        return when (taskType) {
            0 -> {
                val repo = owner as RescheduleTimeSelectRepositoryImpl
                val raw = payload as TimeIntervalsResponseDto
                // A null intervals list becomes an empty list, so subscribers still get an
                // emission. A null deliveryTimeUtc throws NullPointerException before onNext, so
                // nothing is emitted.
                val models = raw.intervals?.map {
                    TimeSelectIntervalModel(
                        deliveryTimeUtc = it.deliveryTimeUtc!!,
                        deliveryTimeLocal = it.deliveryTimeLocal ?: "",
                        timeLocal = it.timeLocal ?: ""
                    )
                } ?: emptyList()
                // This branch only pushes the models to intervalsSubject subscribers and writes
                // nothing to the database.
                repo.intervalsSubject.onNext(models)
                Unit
            }
            1 -> {
                val repo = owner as TimeSelectRepositoryImpl
                val raw = payload as TimeIntervalsResponseDto
                val store = repo.database.timeSelectIntervalDao()
                // only the first selected interval is kept as is, later selected ones are deselected
                var selectedSeen = false
                // Selected flags [true, false, true] pass the first interval unchanged and send
                // the third through Interval.deselect, so at most one selected interval goes on to
                // storage.
                val intervals = raw.intervals?.map {
                    if (it.selected == true) {
                        if (selectedSeen) {
                            Interval.deselect(it)
                        } else {
                            selectedSeen = true
                            it
                        }
                    } else {
                        it
                    }
                } ?: emptyList()
                // A null selected flag is stored as false, and null local times are stored as
                // empty strings.
                val entries = intervals.map {
                    TimeSelectIntervalEntity(
                        it.deliveryTimeUtc!!,
                        it.deliveryTimeLocal ?: "",
                        it.timeLocal ?: "",
                        it.selected ?: false
                    )
                }
                // The whole mapped list goes to replaceIntervals, so an empty response passes an
                // empty list.
                store.replaceIntervals(entries)
                Unit
            }
            2 -> {
                val repo = owner as DeliveryRepositoryImpl
                val data = payload as List<Nothing>
                repo.database.addressDao().replaceAddresses(data)
                Unit
            }
            3 -> {
                val repo = owner as PaymentMethodRepositoryImpl
                val main = payload as PaymentMainEntity
                // The graph is written as one provider, plus methods rebuilt from the six copied
                // columns of each method entity, plus the fields and options of all methods
                // flattened into single lists.
                repo.database.paymentDao().insertPaymentGraph(
                    providers = listOf(main.paymentEntity),
                    methods = main.paymentMethodMainEntities.map {
                        val method = it.paymentMethodEntity
                        PaymentMethodEntity(
                            method.methodId,
                            method.name,
                            method.type,
                            method.paymentId,
                            method.icon,
                            method.description
                        )
                    },
                    fields = main.paymentMethodMainEntities.flatMap { it.paymentMethodFieldEntityList },
                    options = main.paymentMethodMainEntities.flatMap { it.paymentMethodOptionsEntityList }
                )
                Unit
            }
            4 -> {
                val configPairs = owner as Map<String, String>
                val repo = payload as BackendConfigRepository
                // Every received pair is written before the stale keys are worked out, so all
                // received keys are present when the comparison runs.
                configPairs.forEach { (key, value) ->
                    SharedPrefs.putString(repo.backendConfigSharedPrefs, key, value)
                }
                val prefs: SharedPrefs = repo.backendConfigSharedPrefs
                // remove every stored key that is missing from the received config
                val staleKeys = prefs.preferences.all.keys
                // Stored keys {a, b, c} with received keys {a, b} leave {c} as stale.
                staleKeys.removeAll(configPairs.keys)
                for (key in staleKeys) {
                    // Removals are only queued on the editor until the commit below.
                    prefs.editor.remove(key)
                }
                // commit writes synchronously on the thread that runs this task.
                prefs.editor.commit()
                Unit
            }
            5 -> {
                val takeawayType = owner as TakeawayTypeEnum
                val repo = payload as StoresRepositoryImpl
                // DRIVE only turns drive mode on. Every other type stores its title and leaves the
                // drive-mode flag as it was.
                when (takeawayType) {
                    TakeawayTypeEnum.DRIVE -> {
                        repo.preferences.setDriveMode(true)
                    }
                    else -> {
                        repo.preferences.setTakeawayTitle(takeawayType.title)
                    }
                }
                Unit
            }
            6 -> {
                val repo = owner as StoresRepositoryImpl
                val list = payload as List<Nothing>
                repo.database.storesDao().insertStores(list)
                Unit
            }
            7 -> {
                val presenter = owner as MapStoresListPresenter
                val props = payload as StoresListUIProps
                // The built list is the value this task returns.
                MapStoresListPresenter.buildStoreList(props)
            }
            8 -> {
                val repo = owner as MenuRepositoryImpl
                val list = payload as List<Stop>
                // keep only the stoplist entries that are active at the current time
                val usable = list.filter { stop ->
                    val start = stop.startDate
                    val end = stop.endDate
                    // The current time is parsed with a milliseconds pattern, while the stoplist
                    // bounds below are parsed without milliseconds.
                    val now = com.cymero.utils.TimeFormatUtil.toMillis(
                        TimeFormatUtil.currentTime(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    // With no start, a stop is kept only if it has an end and now is at or before
                    // that end. A stop with neither bound is dropped.
                    if (start.isNullOrBlank()) {
                        !end.isNullOrBlank() &&
                            now <= com.cymero.utils.TimeFormatUtil.toMillis(end, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    } else if (end.isNullOrBlank()) {
                        // With a start and no end, a stop is kept once now reaches the start.
                        now >= com.cymero.utils.TimeFormatUtil.toMillis(start, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    } else {
                        val from = com.cymero.utils.TimeFormatUtil.toMillis(start, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        val to = com.cymero.utils.TimeFormatUtil.toMillis(end, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        // Both bounds are inclusive. With start 10:00, end 12:00 and now 11:00,
                        // the stop is kept. At 12:00:01 it is dropped.
                        from <= now && now <= to
                    }
                }
                // A missing productId is stored as 0.
                val entries = usable.map { MenuStoplistEntity(productId = it.productId ?: 0L) }
                // The table is replaced with only the active stops, so if none are active the
                // stoplist ends up empty.
                repo.database.menuStoplistDao().replaceAll(entries)
                Unit
            }
            9 -> {
                val repo = owner as MenuRepositoryImpl
                val panda = payload as MenuFullMainEntity
                repo.database.menuDataDao().insertMenu(panda)
                Unit
            }
            10 -> {
                val repo = owner as NewsRepositoryImpl
                val id = payload as String
                repo.database.viewedNewsIdsDao().insert(ViewedNewsIdsEntity(id))
                Unit
            }
            11 -> {
                val repo = owner as NewsRepositoryImpl
                val topNews = payload as List<Nothing>
                repo.database.newsDao().insertNews(topNews)
                Unit
            }
            12 -> {
                val repo = owner as OrderStatusRepositoryImpl
                val order = payload as ServiceData
                // The shown-order key is the text form of checkoutId.
                val data = ShownOrderEntity(order.checkoutId.toString())
                repo.database.shownOrdersDao().insertInTransaction(data)
                Unit
            }
            13 -> {
                val interactor = payload as PaymentCardsInteractorImpl
                val result = owner as Result<String?>
                // On success, the card value is saved, with null saved as an empty string, and
                // success(true) is returned. On failure, the original exception is passed on, or a
                // generic Throwable if none is present.
                if (result.isSuccess) {
                    interactor.paymentRepository.saveCard(result.getOrNull() ?: "")
                    Result.success(true)
                } else {
                    Result.failure<Boolean>(result.exceptionOrNull() ?: Throwable("unknown error"))
                }
            }
            else -> {
                val context = owner as Context
                val locale = payload as String
                // Mode 0 is Context.MODE_PRIVATE. The Boolean from commit becomes this task's
                // result.
                context.getSharedPreferences("shared_preferences", 0).edit()
                    .putString("language_state_key", locale).commit()
            }
        }
    }
}

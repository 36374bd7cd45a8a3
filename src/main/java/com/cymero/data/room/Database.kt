package com.cymero.data.room

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cymero.data.room.bonus_history.BonusActionsDao
import com.cymero.data.room.cart.CartDao
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentDao
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalDao
import com.cymero.data.room.cart.payment.PaymentDao
import com.cymero.data.room.cart.selected_address.AddressDao
import com.cymero.data.room.cities.CitiesDao
import com.cymero.data.room.cities.CurrentCityDao
import com.cymero.data.room.increased_points.IncreasedPointsDao
import com.cymero.data.room.menu.data.MenuDao
import com.cymero.data.room.menu.stoplist.MenuStoplistDao
import com.cymero.data.room.my_addresses.MyAddressesDao
import com.cymero.data.room.news.NewsDao
import com.cymero.data.room.news.ViewedNewsIdsDao
import com.cymero.data.room.one_ruble_promo.OneRublePromoDao
import com.cymero.data.room.order.OrdersDao
import com.cymero.data.room.order_status.shown_orders.ShownOrdersDao
import com.cymero.data.room.progressPromo.ProgressPromoDao
import com.cymero.data.room.stores.StoresDao
import com.cymero.data.room.user.UserDao
import com.cymero.data.room.user_promocodes.PromoCodesDao
import com.cymero.data.room.user_promocodes.ViewedPromoCodesNamesDao

/**
 * The schema version comes from DB_VERSION. Changing the tables without raising it, or raising it
 * without a migration, fails when the database is opened.
 */
@androidx.room.Database(
    version = com.cymero.data.room.DB_VERSION
)
/**
 * Registers Converters for every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {

    /**
     * UserRepositoryTask clears this table with index 1.
     */
    abstract fun userDao(): UserDao
    abstract fun oneRublePromoDao(): OneRublePromoDao
    abstract fun newsDao(): NewsDao
    abstract fun viewedNewsIdsDao(): ViewedNewsIdsDao
    abstract fun progressPromoDao(): ProgressPromoDao
    abstract fun myAddressesDao(): MyAddressesDao
    /**
     * UserRepositoryTask clears this table with index 0.
     */
    abstract fun ordersDao(): OrdersDao
    abstract fun viewedPromoCodesNamesDao(): ViewedPromoCodesNamesDao
    abstract fun shownOrdersDao(): ShownOrdersDao
    /**
     * UserRepositoryTask clears this table with index 2.
     */
    abstract fun promoCodesDao(): PromoCodesDao
    /**
     * UserRepositoryTask uses this table as its fallback for any index other than 0, 1 or 2.
     */
    abstract fun bonusActionsDao(): BonusActionsDao
    abstract fun paymentDao(): PaymentDao
    abstract fun storesDao(): StoresDao
    abstract fun timeSelectIntervalDao(): TimeSelectIntervalDao
    abstract fun addressDao(): AddressDao
    abstract fun cartDao(): CartDao
    abstract fun chosenPaymentDao(): ChosenPaymentDao
    abstract fun citiesDao(): CitiesDao
    abstract fun currentCityDao(): CurrentCityDao
    abstract fun increasedPointsDao(): IncreasedPointsDao
    abstract fun menuDao(): MenuDao
    abstract fun menuStoplistDao(): MenuStoplistDao
}

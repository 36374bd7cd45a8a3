/*
 * Declares the app's Room database: the entity list fixes which tables exist, DB_VERSION is the
 * schema version Room checks on open, Converters supplies column conversions, and the abstract
 * getters hand out the DAOs through which repositories read and write. Room generates the concrete
 * subclass that implements each getter. Callers such as UserRepositoryTask reach the tables only
 * through these getters, for example userDao().deleteAll(). Any change here, to the list, to an
 * entity's columns or to a getter's DAO queries, has to stay consistent with what the generated
 * code builds.
 */
package com.cymero.data.room

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cymero.data.room.bonus_history.BonusActionEntity
import com.cymero.data.room.cart.CartEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentFieldsEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentOptionEntity
import com.cymero.data.room.cart.delivery_intervals.TimeSelectIntervalEntity
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.cart.payment.PaymentEntity
import com.cymero.data.room.cart.payment.PaymentMethodEntity
import com.cymero.data.room.cart.payment.PaymentMethodFieldsEntity
import com.cymero.data.room.cart.payment.PaymentMethodOptionsEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.room.cities.CurrentCityEntity
import com.cymero.data.room.cities.MapCityEntity
import com.cymero.data.room.increased_points.IncreasedPointsEntity
import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.data.MenuEntity
import com.cymero.data.room.menu.product.ProductCategoryEntity
import com.cymero.data.room.menu.product.ProductEntity
import com.cymero.data.room.menu.product.ProductVariantsEntity
import com.cymero.data.room.menu.product.ingredients.AllergenEntity
import com.cymero.data.room.menu.product.ingredients.IngredientEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.data.room.my_addresses.MyAddressesEntity
import com.cymero.data.room.news.NewsEntity
import com.cymero.data.room.news.ViewedNewsIdsEntity
import com.cymero.data.room.one_ruble_promo.OneRublePromoEntity
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity
import com.cymero.data.room.order_status.payment.OrderPaymentEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity
import com.cymero.data.room.order_status.root.OrderStatusEntity
import com.cymero.data.room.order_status.shown_orders.ShownOrderEntity
import com.cymero.data.room.progressPromo.ProgressPromoEntity
import com.cymero.data.room.stores.MapStoreEntity
import com.cymero.data.room.user.UserEntity
import com.cymero.data.room.user_promocodes.PromoCodeEntity
import com.cymero.data.room.user_promocodes.ViewedPromoCodeNameEntity
import com.cymero.data.room.bonus_history.BonusActionsDao
import com.cymero.data.room.cart.CartDao
import com.cymero.data.room.checkout.CheckoutDao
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
import com.cymero.data.room.order_status.root.OrderStatusDao
import com.cymero.data.room.progressPromo.ProgressPromoDao
import com.cymero.data.room.stores.StoresDao
import com.cymero.data.room.user.UserDao
import com.cymero.data.room.user_promocodes.PromoCodesDao
import com.cymero.data.room.user_promocodes.ViewedPromoCodesNamesDao
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeEntity
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeEntity

/**
 * Schema version of the tables created by Database_Impl; the last migration is 133 to 134.
 */
const val DB_VERSION = 134

/**
 * Room builds one table per listed class, 48 in all, two of them from the user_promocodes module
 * package. Any change to this list or to an entity's columns must come with a higher DB_VERSION,
 * or Room refuses to open an existing database whose stored schema hash no longer matches.
 */
@androidx.room.Database(
    entities = [
        CartEntity::class,
        CartItemEntity::class,
        ModifierEntity::class,
        DeliveryLadderEntity::class,
        ChosenPaymentEntity::class,
        AddressEntity::class,
        MyAddressesEntity::class,
        MapCityEntity::class,
        CurrentCityEntity::class,
        MapStoreEntity::class,
        ShownOrderEntity::class,
        PaymentEntity::class,
        PaymentMethodEntity::class,
        PaymentMethodFieldsEntity::class,
        PaymentMethodOptionsEntity::class,
        ChosenPaymentFieldsEntity::class,
        TimeSelectIntervalEntity::class,
        RecommendedItemsEntity::class,
        ChosenPaymentOptionEntity::class,
        OrderCartItemEntity::class,
        OrderModifierEntity::class,
        OrderActionEntity::class,
        OrderPaymentEntity::class,
        OrderPaymentOptionEntity::class,
        OrderStatusEntity::class,
        UserEntity::class,
        ViewedPromoCodeNameEntity::class,
        PromoCodeEntity::class,
        MenuEntity::class,
        ProductEntity::class,
        ProductCategoryEntity::class,
        MenuCategoryEntity::class,
        ProductVariantsEntity::class,
        MenuTranslationsEntity::class,
        MenuStoplistEntity::class,
        NewsEntity::class,
        ViewedNewsIdsEntity::class,
        IngredientEntity::class,
        AllergenEntity::class,
        ProductModifierEntity::class,
        ProductModifierGroupEntity::class,
        OrderEntity::class,
        BonusActionEntity::class,
        ProgressPromoEntity::class,
        IncreasedPointsEntity::class,
        OneRublePromoEntity::class,
        UserPromoCodeEntity::class,
        ViewedPromoCodeEntity::class
    ],
    version = com.cymero.data.room.DB_VERSION
)
/**
 * Registering Converters here lets every entity and DAO use its methods for map, PhoneEntity,
 * OpeningHoursEntity and List<String> columns. Because it is a Kotlin object with JvmStatic
 * methods, Room calls them statically without creating an instance.
 */
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {

    // Each getter is abstract and implemented by Room's generated subclass; the returned DAO runs
    // its queries on this database. UserRepositoryTask calls deleteAll on this DAO for index 1.
    abstract fun userDao(): UserDao
    abstract fun oneRublePromoDao(): OneRublePromoDao
    abstract fun newsDao(): NewsDao
    abstract fun viewedNewsIdsDao(): ViewedNewsIdsDao
    abstract fun progressPromoDao(): ProgressPromoDao
    abstract fun myAddressesDao(): MyAddressesDao
    // UserRepositoryTask calls deleteAll on this DAO for index 0.
    abstract fun ordersDao(): OrdersDao
    // Separate from viewedPromoCodeDao below, which comes from the user_promocodes module package;
    // the entity list likewise holds both ViewedPromoCodeNameEntity and ViewedPromoCodeEntity.
    abstract fun viewedPromoCodesNamesDao(): ViewedPromoCodesNamesDao
    abstract fun shownOrdersDao(): ShownOrdersDao
    abstract fun orderStatusDao(): OrderStatusDao
    // UserRepositoryTask calls deleteAll here for index 2. This is a different DAO from
    // userPromoCodeDao below, just as PromoCodeEntity and UserPromoCodeEntity are separate
    // entities.
    abstract fun promoCodesDao(): PromoCodesDao
    // UserRepositoryTask reaches this DAO through its else branch, so any index other than 0, 1
    // and 2 clears through it.
    abstract fun bonusActionsDao(): BonusActionsDao
    // Returns the cart package's PaymentDao. checkoutPaymentDao below returns a different type
    // with the same simple name, which is why that one is written with its full package.
    abstract fun paymentDao(): PaymentDao
    abstract fun storesDao(): StoresDao
    abstract fun timeSelectIntervalDao(): TimeSelectIntervalDao
    abstract fun addressDao(): AddressDao
    abstract fun cartDao(): CartDao
    // No listed entity comes from the checkout package, so this DAO's queries can only work on
    // tables declared by the other entities above.
    abstract fun checkoutDao(): CheckoutDao
    /** The older checkout version's payment and chosen payment DAOs (the same tables), as its repositories call them. */
    abstract fun checkoutPaymentDao(): com.cymero.data.room.checkout.payment.PaymentDao
    // Written fully qualified because the simple name ChosenPaymentDao is already imported from
    // the cart package for chosenPaymentDao on the next line.
    abstract fun checkoutChosenPaymentDao(): com.cymero.data.room.checkout.chosen_payment.ChosenPaymentDao
    // Cart-package DAO; it coexists with the checkout-package type above, and either one's queries
    // must name tables from the entity list.
    abstract fun chosenPaymentDao(): ChosenPaymentDao
    abstract fun citiesDao(): CitiesDao
    // Kept apart from citiesDao above, matching the separate MapCityEntity and CurrentCityEntity
    // in the entity list.
    abstract fun currentCityDao(): CurrentCityDao
    abstract fun increasedPointsDao(): IncreasedPointsDao
    abstract fun menuDao(): MenuDao
    abstract fun menuStoplistDao(): MenuStoplistDao
    // Comes from the user_promocodes module package, like its entity UserPromoCodeEntity, rather
    // than from data.room.
    abstract fun userPromoCodeDao(): UserPromoCodeDao
    // Module-package counterpart of viewedPromoCodesNamesDao; both getters exist side by side,
    // each with its own entity in the list.
    abstract fun viewedPromoCodeDao(): ViewedPromoCodeDao
}

/*
 * Checks the local Room database against the program's own DAOs and schema migrations. Most tests
 * get the database from the same factory the DI graph uses and run each DAO call through onWorker,
 * which blocks the test until the worker finishes or ten seconds pass. The DAO tests write
 * entities and read them back: a cart with its items and modifiers, an order status saved twice,
 * cities through a Flowable, the menu hash and cached orders. Each migration test instead builds a
 * bare SQLite file at an older version with oldDatabase or its own helper. It then runs one
 * migration step directly on that file and queries the raw columns.
 */
package com.cymero.data.room

import android.app.Application
import android.content.Context
import androidx.room.EmptyResultSetException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.cymero.data.room.cart.CartEntity
import com.cymero.data.room.cart.discount.DiscountEntity
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.data.room.cities.MapCityEntity
import com.cymero.data.room.menu.data.MenuEntity
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity
import com.cymero.data.room.order_status.payment.OrderPaymentEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity
import com.cymero.data.room.order_status.root.OrderStatusEntity
import com.cymero.di.module.StorageModule
import com.cymero.di.module.StorageModule_ProvideDatabaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider

// The database as the program's DI builds it, on Robolectric's SQLite. Room refuses queries on
// the main thread, so the DAO calls run on a worker.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own database and worker
     * from these three fields.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Calling get() on the generated factory runs StorageModule's database provider with the
     * Robolectric application as its context, so the schema, converters and migrations are the
     * program's own.
     */
    private val db = StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get()
    /**
     * A single thread, so blocks submitted one after another run in that same order.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Blocks until the block's result is ready; an exception thrown inside comes back wrapped in
     * an ExecutionException, and a block still running after ten seconds ends the wait with a
     * TimeoutException.
     */
    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable(block)).get(10, TimeUnit.SECONDS)

    @After
    fun close() {
        // Closed after every test so no open connection carries into the next one; shutting the
        // executor down lets its thread end.
        db.close()
        worker.shutdown()
    }

    @Test
    fun cartItemWithItsModifiersIsSavedAndReadBack() {
        // The two conditions are checked below to come back in the same order, so the list has to
        // survive the round trip through storage.
        val discount = DiscountEntity(0, 0, "", "", "", "", "", "", "", listOf("first", "second"), false)
        val cart = CartEntity(
            7L, true, "Main street 1", "", "", "", "", true, 500, 100, 100, discount, 600, 600, "RUB",
            "", "", "", "", false, false, "", "delivery", false, "", "", "Main street", "1", "", "", "", "",
            "store-1", 0, "", "", "", "", "", 0, 0, "brand", null, "City"
        )
        // The item's "item-1" and 42 are repeated by both modifiers, and the read-back is expected
        // to group the modifiers under this item.
        val item = CartItemEntity(
            "item-1", "7", 42, "simple", true, "Burger", 250, 500, "RUB", 500, 0, 250, 2, true, "", false,
            "", "", "", false, false
        )
        val modifiers = listOf(
            ModifierEntity("Cheese", "extra", 1L, 30, 1, "item-1", 42),
            ModifierEntity("Sauce", "extra", 2L, 20, 2, "item-1", 42)
        )

        // One call stores the cart, its one item and its two modifiers; the fourth list is left
        // empty.
        onWorker { db.cartDao().saveCart(cart, listOf(item), modifiers, emptyList()) }
        // single() also asserts that exactly one cart was stored.
        val saved = onWorker { db.cartDao().getCart() }.single()

        assertEquals("Main street 1", saved.cartEntity.deliveryAddressString)
        assertEquals(listOf("first", "second"), saved.cartEntity.discount.conditions)
        val savedItem = saved.cartItems.single()
        assertEquals(2, savedItem.cartItemEntity.quantity)
        // Sorted first, so the check does not depend on the order in which the relation returns
        // the modifiers.
        assertEquals(listOf("Cheese", "Sauce"), savedItem.modifierEntityList.map { it.title }.sorted())
    }

    @Test
    fun orderStatusSavedTwiceForOneCheckoutIsReadBackWithItsItemsAndPaymentOptions() {
        // Every call gives the same order id "5" and the same children, and only the state differs
        // between calls.
        fun status(state: String) = OrderStatusEntity(
            "5", 7, "A17", state, "order-5", "pickup", 500, "pickup", "", "", "Europe/Moscow", "store-1", "Store",
            "Main street 1", "", "", "", "", "", "RUB", "0", "500", "", "", "", "", "", "",
            OrderPaymentEntity("provider", "Provider", "card", "card", "Card")
        )
        val actions = listOf(OrderActionEntity("cancel", "Cancel", "", "5"))
        val items = listOf(OrderCartItemEntity("item-1", 42, "simple", false, "Burger", 250, 500, "RUB", 500, 0, 2, "", "5"))
        val modifiers = listOf(OrderModifierEntity("Cheese", "extra", "5", 1L, 1, "item-1"))
        val options = listOf(OrderPaymentOptionEntity("card", "save_card", "1", "5"))

        // the first save, then a status refresh of the same checkout
        for (state in listOf("created", "cooking")) {
            // The same actions, items, modifiers and options go in twice; the single() and
            // one-element checks below fail if the second save adds rows instead of replacing
            // them.
            onWorker { db.orderStatusDao().clearAndInsert(status(state), actions, items, modifiers, options) }
        }
        // The DAO returns null when nothing is stored under "5", and !! turns that into a failure.
        val saved = onWorker { db.orderStatusDao().getOrderStatus("5") }!!

        // The state of the second save, "cooking", wins over "created".
        assertEquals("cooking", saved.orderStatusEntity.orderStatus)
        assertEquals(listOf("save_card"), saved.orderOrderPaymentOptionEntityList.map { it.optionName })
        assertEquals(listOf("Cheese"), saved.cartItems.single().orderModifierEntityList.map { it.title })
    }

    @Test
    fun flowableQueryEmitsAgainAfterAWrite() {
        // test() subscribes here; the Flowable emits the current contents first and then emits
        // again after each write to the table.
        val cities = db.citiesDao().observeCities().test()
        cities.awaitCount(1)
        assertTrue(cities.values().single().isEmpty())

        onWorker { db.citiesDao().replaceCities(listOf(city("msk"))) }
        // Waits for the second emission, which the write on the worker triggers.
        cities.awaitCount(2)

        assertEquals(listOf("msk"), cities.values()[1].map { it.kfcCityId })
        // Disposed before the database is closed after the test.
        cities.dispose()
    }

    @Test
    fun emptySingleQueryRaisesEmptyResultSetException() {
        // test() subscribes inside the worker block, so the Single's query runs off the main
        // thread; the returned observer is then checked for the exception raised for a query with
        // no row.
        onWorker { db.citiesDao().loadCity("nowhere").test() }
            .assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun migrationAddsTheDriveFlagsToAnOlderCheckout() {
        // Version 133 with only the cartId column and one row; onCreate runs because the file is
        // new, so onUpgrade is never reached and does nothing.
        val callback = object : SupportSQLiteOpenHelper.Callback(133) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE checkout_entity (cartId INTEGER PRIMARY KEY NOT NULL)")
                db.execSQL("INSERT INTO checkout_entity (cartId) VALUES (7)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("v133").callback(callback).build()
        )
        // Opening the writable database is the step that creates the file and runs onCreate.
        val old = helper.writableDatabase

        // The step runs straight on the raw database rather than through Room, so only this
        // migration's own SQL is exercised.
        Migrations.MIGRATION_133_134.migrate(old)

        // The row written before the migration must now read 0 in both new columns.
        old.query("SELECT is_drive_available, is_drive_thru FROM checkout_entity WHERE cartId = 7").use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
            assertEquals(0, it.getInt(1))
        }
        helper.close()
    }

    /**
     * The id fills several text fields at once; kfcCityId is among them, which the Flowable test
     * reads back.
     */
    private fun city(id: String) = MapCityEntity(id, id, "RU", id, id, id, "Europe/Moscow", "", "", true, true)

    @Test
    fun migrationFrom86KeepsTheModifiersOfACachedMenu() {
        // Only the three tables the step works on exist, each with one row; modifier 7 of product
        // 42 costs 30.
        val old = oldDatabase(86, "v86",
            "CREATE TABLE menu_data (hash_code TEXT PRIMARY KEY NOT NULL)",
            "CREATE TABLE menu_product (product_id INTEGER PRIMARY KEY NOT NULL, menu_hash TEXT NOT NULL, type TEXT NOT NULL, is_coupon INTEGER NOT NULL, variants_id INTEGER, variants_sort_order INTEGER NOT NULL, image TEXT NOT NULL, has_delivery INTEGER NOT NULL, price_amount INTEGER NOT NULL, price_currency TEXT NOT NULL, schedule_ical TEXT NOT NULL DEFAULT '', has_modifiers INTEGER NOT NULL DEFAULT 0, rkeeper_code TEXT NOT NULL DEFAULT '', old_price_amount INTEGER NOT NULL DEFAULT 0, proteins REAL, fats REAL, carbohydrates REAL, nutritional_value REAL, volume REAL, volume_units TEXT)",
            "CREATE TABLE product_modifier (product_id INTEGER NOT NULL, modifier_id INTEGER NOT NULL, group_type TEXT NOT NULL, image TEXT NOT NULL, price_amount INTEGER NOT NULL, price_currency TEXT NOT NULL, sort_order INTEGER NOT NULL, up_limit INTEGER, down_limit INTEGER NOT NULL, PRIMARY KEY(product_id, modifier_id))",
            "INSERT INTO menu_data VALUES ('menu-1')",
            "INSERT INTO menu_product (product_id, menu_hash, type, is_coupon, variants_sort_order, image, has_delivery, price_amount, price_currency) VALUES (42, 'menu-1', 'simple', 0, 0, '', 1, 250, 'RUB')",
            "INSERT INTO product_modifier VALUES (42, 7, 'extra', '', 30, 'RUB', 1, 2, 0)")

        // The generated auto-migration class with the program's spec, run directly on the old
        // file.
        Database_AutoMigration_86_87_Impl(Migrations.AutoMigration86to87Spec()).migrate(old)

        // The modifier's id and price survive the migration, and the new modifier_group_id column
        // reads 0 for it.
        old.query("SELECT modifier_id, modifier_group_id, price_amount FROM product_modifier WHERE product_id = 42").use {
            assertTrue(it.moveToFirst())
            assertEquals(7, it.getInt(0))
            assertEquals(0, it.getInt(1))
            assertEquals(30, it.getInt(2))
        }
        old.close()
    }

    @Test
    fun migrationFrom89KeepsTheTranslationsOfEveryProduct() {
        // Only menu_translations holds rows; the other tables are created bare, with one column
        // each.
        val old = oldDatabase(89, "v89",
            "CREATE TABLE ingredient_allergen_cross (id TEXT)", "CREATE TABLE product_ingredient_cross (id TEXT)",
            "CREATE TABLE menu_product (product_id INTEGER)", "CREATE TABLE menu_category (category_id INTEGER)",
            "CREATE TABLE menu_product_variants (variants_id INTEGER)", "CREATE TABLE product_modifier (modifier_id INTEGER)",
            "CREATE TABLE product_modifier_group (modifier_group_id INTEGER)",
            "CREATE TABLE product_ingredients (unique_id TEXT PRIMARY KEY NOT NULL)",
            "CREATE TABLE product_ingredient_allergens (id TEXT PRIMARY KEY NOT NULL)",
            "CREATE TABLE menu_translations (entity_type TEXT NOT NULL, entity_id TEXT NOT NULL, field_type TEXT NOT NULL, language TEXT NOT NULL, value TEXT NOT NULL, PRIMARY KEY(entity_type, entity_id, field_type, language))",
            "INSERT INTO menu_translations VALUES ('PRODUCT_TYPE', '1', 'title', 'ru', 'Burger')",
            "INSERT INTO menu_translations VALUES ('PRODUCT_TYPE', '2', 'title', 'ru', 'Wings')")

        Database_AutoMigration_89_90_Impl(Migrations.AutoMigration89to90Spec()).migrate(old)

        // translation_id joins entity_type and entity_id with an underscore: ('PRODUCT_TYPE', '1')
        // becomes "PRODUCT_TYPE_1", so both rows come back keyed apart.
        old.query("SELECT translation_id, value FROM menu_translations ORDER BY translation_id").use {
            assertTrue(it.moveToFirst())
            assertEquals("PRODUCT_TYPE_1 Burger", it.getString(0) + " " + it.getString(1))
            assertTrue(it.moveToNext())
            assertEquals("PRODUCT_TYPE_2 Wings", it.getString(0) + " " + it.getString(1))
        }
        old.close()
    }

    // A database file that an older version left, holding only the given tables and rows.
    private fun oldDatabase(version: Int, name: String, vararg statements: String): SupportSQLiteDatabase {
        // The caller closes the returned database; the name tells each test's file apart from the
        // others.
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            // Runs on the first open of a file that does not yet exist, executing the statements
            // in the order given.
            override fun onCreate(db: SupportSQLiteDatabase) = statements.forEach { db.execSQL(it) }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
        ).writableDatabase
    }

    // The menu tables as the DAOs read and write them.

    @Test
    fun latestMenuHashIsTheStoredMenusHash() {
        // One menu, whose hash is "menu-hash-1" and whose store is "store-1".
        onWorker { db.menuDao().insertMenu(MenuEntity("menu-hash-1", "store-1")) }

        assertEquals("menu-hash-1", onWorker { db.menuDao().getLatestMenuHash() })
    }

    // The orders table as the order history caches it.

    @Test
    fun lastOrderIsTheNewestCachedOrder() {
        // Orders differ only in id and creation timestamp; the timestamps are ISO strings, so
        // their text order matches their time order.
        fun order(id: String, created: String) = OrderEntity(
            null, 1L, created, id, "RUB", null, "", "", "", "delivery", "delivery", 0, null, null, null, 0, "", 500,
            "done", null, null, id, 0, 0, 0
        )
        // order-3 has the latest timestamp but is inserted neither first nor last, so the result
        // cannot come from insertion order alone.
        val orders = arrayListOf(
            order("order-1", "2024-05-01T10:00:00"), order("order-3", "2024-05-03T10:00:00"),
            order("order-2", "2024-05-02T10:00:00")
        )
        onWorker { db.ordersDao().insertAll(orders) }

        // blockingGet waits on the worker thread for the Single's result.
        assertEquals("order-3", onWorker { db.ordersDao().getLastOrder().blockingGet() }.orderId)
    }
}

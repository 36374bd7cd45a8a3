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

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get()
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable(block)).get(10, TimeUnit.SECONDS)

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    @Test
    fun cartItemWithItsModifiersIsSavedAndReadBack() {
        val discount = DiscountEntity(0, 0, "", "", "", "", "", "", "", listOf("first", "second"), false)
        val cart = CartEntity(
            7L, true, "Main street 1", "", "", "", "", true, 500, 100, 100, discount, 600, 600, "RUB",
            "", "", "", "", false, false, "", "delivery", false, "", "", "Main street", "1", "", "", "", "",
            "store-1", 0, "", "", "", "", "", 0, 0, "brand", null, "City"
        )
        val item = CartItemEntity(
            "item-1", "7", 42, "simple", true, "Burger", 250, 500, "RUB", 500, 0, 250, 2, true, "", false,
            "", "", "", false, false
        )
        val modifiers = listOf(
            ModifierEntity("Cheese", "extra", 1L, 30, 1, "item-1", 42),
            ModifierEntity("Sauce", "extra", 2L, 20, 2, "item-1", 42)
        )

        onWorker { db.cartDao().saveCart(cart, listOf(item), modifiers, emptyList()) }
        val saved = onWorker { db.cartDao().getCart() }.single()

        assertEquals("Main street 1", saved.cartEntity.deliveryAddressString)
        assertEquals(listOf("first", "second"), saved.cartEntity.discount.conditions)
        val savedItem = saved.cartItems.single()
        assertEquals(2, savedItem.cartItemEntity.quantity)
        assertEquals(listOf("Cheese", "Sauce"), savedItem.modifierEntityList.map { it.title }.sorted())
    }

    @Test
    fun flowableQueryEmitsAgainAfterAWrite() {
        val cities = db.citiesDao().observeCities().test()
        cities.awaitCount(1)
        assertTrue(cities.values().single().isEmpty())

        onWorker { db.citiesDao().replaceCities(listOf(city("msk"))) }
        cities.awaitCount(2)

        assertEquals(listOf("msk"), cities.values()[1].map { it.kfcCityId })
        cities.dispose()
    }

    @Test
    fun emptySingleQueryRaisesEmptyResultSetException() {
        onWorker { db.citiesDao().loadCity("nowhere").test() }
            .assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun migrationAddsTheDriveFlagsToAnOlderCheckout() {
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
        val old = helper.writableDatabase

        Migrations.MIGRATION_133_134.migrate(old)

        old.query("SELECT is_drive_available, is_drive_thru FROM checkout_entity WHERE cartId = 7").use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
            assertEquals(0, it.getInt(1))
        }
        helper.close()
    }

    private fun city(id: String) = MapCityEntity(id, id, "RU", id, id, id, "Europe/Moscow", "", "", true, true)
}

/*
 * Declares the Room database over seven model tables at schema version 21. Each abstract getter
 * hands out the DAO whose statements run against this database.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.ModelUpdateDate;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.Scheme;

/** The older version's models cache; AppDatabase_Impl holds its schema (version 21). */
@Database(entities = {Restaurant.class, Category.class, Product.class, Scheme.class, Promo.class,
        ModelUpdateDate.class, City.class}, version = 21, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // The restaurants and products tables also feed the city and category queries through
    // subselects, so changing their rows changes those results.
    public abstract RestaurantsDAO restaurantsDAO();

    public abstract CategoriesDAO categoriesDAO();

    public abstract PromoDAO promoDAO();

    public abstract ProductsDAO productsDAO();

    public abstract SchemesDAO schemesDAO();

    public abstract UpdatesDAO updatesDAO();

    public abstract CitiesDAO citiesDAO();
}

/*
 * Holds one in-memory basket and keeps the rest of the app in step with it. Mutating methods
 * change mBasket, then logBasketChanged posts it as a sticky event and logs it, and most refetch
 * recommendations when the number of entries changed. Restaurant switching takes two calls:
 * prependSwitchRestaurant builds a NewBasketRestaurant from the local cache without touching
 * mBasket, and switchRestaurant then applies the chosen address and basket.
 */
package ru.cymero.kfc_delivery.manager;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.api.CartApi;
import ru.cymero.kfc_delivery.api.ProductsUnavailableForOrderError;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.NewBasketRestaurant;
import ru.cymero.kfc_delivery.model.Options;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.ResultRecommendedProducts;
import ru.cymero.kfc_delivery.utils.Log;

public class CartManager extends BaseManager {
    private final CartApi mApi;
    /**
     * In-flight recommendations request; disposed before each new request and on reset so a stale
     * response cannot overwrite newer recommendations.
     */
    private Disposable mRecommendedDisposable;

    private final Basket mBasket;

    public CartManager(CartApi api) {
        mApi = api;
        mBasket = new Basket();
        mBasket.reset();
    }

    /**
     * Parses items on the io scheduler, then on the main thread fails with
     * ProductsUnavailableForOrderError if any item has an empty product id, or replaces the basket
     * and emits true. One unresolved item out of three leaves the basket unchanged.
     */
    public Single<Boolean> repeatOrder(HistoryOrder order) {
        return sendSingle(
                Observable.fromIterable(order.getItems())
                        .map(BasketItem::parse)
                        .toList()
        ).flatMap(basketItems -> {
            for (BasketItem item : basketItems) {
                if (TextUtils.isEmpty(item.getProductId())) {
                    return Single.error(new ProductsUnavailableForOrderError(basketItems));
                }
            }

            clearAndAddItems(basketItems);

            return Single.just(true);
        });
    }

    /**
     * Items with an empty product id are skipped here rather than rejected.
     */
    public void clearAndAddItems(List<BasketItem> items) {
        mBasket.reset();
        for (BasketItem item : items) {
            if (!TextUtils.isEmpty(item.getProductId())) {
                mBasket.addItem(item);
            }
        }
        logBasketChanged(mBasket);
        getRecommendedProducts();
    }

    public void addProduct(Product product, int count) {
        addProduct(product, count, null);
    }

    public void addProduct(Product product, int count, Options options) {
        // Recommendations are refetched only if the number of entries differs after addItem.
        int lastCount = mBasket.getItems().size();
        BasketItem newBasketItem = BasketItem.newInstance(product, count, options);
        mBasket.addItem(newBasketItem);
        logBasketChanged(mBasket);
        if (lastCount != mBasket.getItems().size()) {
            getRecommendedProducts();
        }
    }

    public void clear() {
        reset();
        logBasketChanged(mBasket);
    }
    /**
     * Disposing first stops a pending response landing on the emptied basket; unlike clear,
     * nothing is posted.
     */
    public void reset() {
        if (mRecommendedDisposable != null) {
            mRecommendedDisposable.dispose();
        }
        mBasket.reset();
    }

    public void incrementItem(BasketItem basketItem, int count) {
        int lastCount = mBasket.getItems().size();
        mBasket.incrementItem(basketItem, count);
        logBasketChanged(mBasket);
        if (lastCount != mBasket.getItems().size()) {
            getRecommendedProducts();
        }
    }

    public void decrementItem(BasketItem basketItem, int count) {
        int lastCount = mBasket.getItems().size();
        mBasket.decrementItem(basketItem, count);
        logBasketChanged(mBasket);
        if (lastCount != mBasket.getItems().size()) {
            getRecommendedProducts();
        }
    }

    /**
     * The size check runs once after all removals, so several removals send at most one request.
     */
    public void removeItems(BasketItem... basketItems) {
        int lastCount = mBasket.getItems().size();
        for (BasketItem item : basketItems) {
            mBasket.removeItem(item);
        }
        logBasketChanged(mBasket);
        if (lastCount != mBasket.getItems().size()) {
            getRecommendedProducts();
        }
    }

    // local data update
    public Single<NewBasketRestaurant> prependSwitchRestaurant(long newRestaurantId) {
        // Runs on the io scheduler while holding the basket's monitor. Each item is looked up by
        // rkeeper id in the new restaurant: no match is marked deleted, a non-deliverable match
        // unavailable; otherwise it is rebuilt from the local product with options moved to the
        // new ids and added to the result basket, also marked price-changed when prices differ.
        return sendSingle(Single.fromCallable(() -> {
            NewBasketRestaurant result = new NewBasketRestaurant();
            synchronized (mBasket) {
                for (BasketItem basketItem : mBasket.getItems()) {
                    Product localProduct = mModelsCache.productsDAO().getByRkeeperId(basketItem.getRkeeperId(), newRestaurantId);
                    if (localProduct == null) {
                        result.addDeletedItem(basketItem);
                    } else if (!localProduct.isDeliveryAvailable()) {
                        result.addUnavailableItem(basketItem);
                    } else if (basketItem.getPrice() != localProduct.getPrice()) {
                        //item with changed price
                        result.addPriceChangedItem(basketItem);
                        Options options = basketItem.getOptions() != null
                                ? basketItem.getOptions().getCopy(localProduct.getRkeeperId(), localProduct.getId())
                                : Options.setRkeeper(localProduct.getRkeeperId(), localProduct.getId());
                        BasketItem newBasketItem = BasketItem.newInstance(localProduct, basketItem.getCount(), options);
                        result.getBasket().addItem(newBasketItem);
                    } else {
                        //item without changes
                        Options options = basketItem.getOptions() != null
                                ? basketItem.getOptions().getCopy(localProduct.getRkeeperId(), localProduct.getId())
                                : Options.setRkeeper(localProduct.getRkeeperId(), localProduct.getId());
                        BasketItem newBasketItem = BasketItem.newInstance(localProduct, basketItem.getCount(), options);
                        result.getBasket().addItem(newBasketItem);
                    }
                }
            }
            return result;
        }));
    }

    /**
     * Expects a basket built by prependSwitchRestaurant; recommendations are emptied so the old
     * restaurant's suggestions vanish until the refetch returns.
     */
    public void switchRestaurant(Address newAddress, Basket newBasket) {
        mDataStorage.setDeliveryAddress(newAddress);
        mBasket.copy(newBasket);
        mBasket.setRecommended(new ArrayList<>());
        logBasketChanged(mBasket);
        getRecommendedProducts();
    }

    /**
     * Matches items by original id for the current delivery restaurant, renames them in place, and
     * zeroes the count of missing or non-deliverable products so the filter drops them; the passed
     * basket is refilled and posted. No schedulers are applied, so lookups run on the subscribing
     * thread.
     */
    public Single<Basket> translateItems(Basket basket) {
        return Observable.fromIterable(basket.getItems()).map(basketItem -> {
            Product product = mModelsCache.productsDAO().getProduct(basketItem.getOriginalId(), mDataStorage.getDeliveryRestaurantId());
            if (product != null) {
                basketItem.setName(product.getTitleTranslate());
                if (!product.isDeliveryAvailable()) {
                    basketItem.setCount(0);
                }
            } else {
                basketItem.setCount(0);
            }
            return basketItem;
        }).filter(new Predicate<BasketItem>() {
            @Override
            public boolean test(BasketItem basketItem) throws Exception {
                return basketItem.getCount() > 0;
            }
        })
                .toList()
                .map(basketItems -> {
                    basket.reset();
                    for (BasketItem item : basketItems) {
                        basket.addItem(item);
                    }
                    postSticky(basket);
                    return basket;
                });
    }

    /**
     * Sticky posting lets screens subscribing later still receive the latest basket.
     */
    private void logBasketChanged(Basket basket) {
        postSticky(basket);
        Application.getInstance().getGalveNorManager().logCartChanged(basket);
    }

    /**
     * Emits the server's basket; mBasket is left unchanged.
     */
    public Single<Basket> fillServerBasket() {
        return sendSingle(mApi.fillServerBasket(mBasket, mDataStorage.getDeliveryRestaurantId())
                .map(NewBasketRestaurant::getBasket));
    }

    public void getRecommendedProducts() {
        if (mRecommendedDisposable != null) {
            mRecommendedDisposable.dispose();
        }

        // With an empty basket no request is sent and existing recommendations stay; success
        // stores them and reposts the basket.
        if (!mBasket.isEmpty()) {
            mRecommendedDisposable = sendSingle(mApi.getRecommendedProducts(mBasket, mDataStorage.getDeliveryRestaurantId())
                    .map(ResultRecommendedProducts::getRecommendedProducts))
                    .subscribe(recommendedProducts -> {
                                mBasket.setRecommended(recommendedProducts);
                                postSticky(mBasket);
                            },
                            e -> {
                                // Cancellation is not logged as an error.
                                if (!(e instanceof CancellationException)) {
                                    Log.e(e);
                                }
                            });
        }
    }

    public Basket getBasket() {
        return mBasket;
    }
}

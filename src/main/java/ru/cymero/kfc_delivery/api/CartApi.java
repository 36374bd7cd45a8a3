/*
 * Sends the local basket to the cart endpoints, turning it into CallArgs bodies and passing each
 * call through send for error mapping. fillServerBasket posts the restaurant id along with one
 * item map per basket line. getRecommendedProducts posts the restaurant id along with the list of
 * rkeeper ids taken from the basket.
 */
package ru.cymero.kfc_delivery.api;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.NewBasketRestaurant;
import ru.cymero.kfc_delivery.model.Options;
import ru.cymero.kfc_delivery.model.ResultRecommendedProducts;

public class CartApi extends BaseApi<CartApi.CartService> {
	public CartApi(String baseUrl) {
		super(CartService.class, baseUrl);
	}

	public Single<NewBasketRestaurant> fillServerBasket(Basket basket, long restaurantId) {
		CallArgs args = new CallArgs().add("restaurant_id", restaurantId);
		List<CallArgs> items = new ArrayList<>();
		for (BasketItem cartItem : basket.getItems()) {
			// Lines without a product id are left out, so a basket where every id is empty posts
			// "cart": [].
			if (!TextUtils.isEmpty(cartItem.getProductId())) {
				items.add(makeItem(cartItem));
			}
		}
		args.add("cart", items);
		return send(mService.fillServerBasket(args));
	}

	public Single<ResultRecommendedProducts> getRecommendedProducts(Basket basket, long restaurantId) {
		CallArgs args = new CallArgs().add("restaurant_id", restaurantId);
		List<Long> products = new ArrayList<>();
		for (BasketItem cartItem : basket.getItems()) {
			// Only lines that have an rkeeper id contribute; null ids are skipped rather than
			// sent.
			if (cartItem.getRkeeperId() != null) {
				products.add(cartItem.getRkeeperId());
			}
		}
		args.add("products", products);
		return send(mService.getRecommendedProducts(args));
	}

	/**
	 * Options are added only when present, so the key is absent from the JSON rather than set to
	 * null.
	 */
	private CallArgs makeItem(BasketItem cartItem) {
		CallArgs item = new CallArgs()
			.add("id", cartItem.getOriginalId())
			.add("name", cartItem.getName())
			.add("qty", cartItem.getCount())
			.add("price", cartItem.getPrice());
		Options options = cartItem.getOptions();
		if (options != null) {
			item.add("options", options);
		}
		return item;
	}

	interface CartService {
		@POST("/api/v1/common/cart/fill")
		Observable<NewBasketRestaurant> fillServerBasket(@Body CallArgs args);

		@POST("/api/v1/common/cart/recommended")
		Observable<ResultRecommendedProducts> getRecommendedProducts(@Body CallArgs args);
	}
}

/*
 * Declares the cart-service endpoints as Retrofit calls. Each is a POST whose target comes from
 * the url argument, so callers pass one of the companion path constants. Each call also takes the
 * Authorization value as a per-call header and a request DTO sent as the body, and returns an
 * RxJava Single that emits one parsed response or an error. Every call except getPaymentOptions
 * answers with the same CartResponseDto, so one mapping can handle the result of any cart change.
 */
package com.cymero.data.api

import com.cymero.network.dto.payment_methods.PaymentOptionsRequestDto
import com.cymero.network.dto.payment_methods.PaymentOptionsResponseDto
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.data.dto.add_item.DeleteCartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.UpdateCartItemRequestDto
import com.cymero.modules.checkout.data.dto.create.CartCreateRequestDto
import com.cymero.modules.checkout.data.dto.fill.CartFillRequestDto
import com.cymero.modules.checkout.data.dto.get.CartGetRequestDto
import com.cymero.modules.checkout.data.dto.promocodes.ApplyPromocodeRequestDto
import com.cymero.modules.checkout.data.dto.promocodes.DeleteDiscountRequestDto
import com.cymero.modules.checkout.data.dto.set_billing.CartSetBillingRequestDto
import com.cymero.modules.checkout.data.dto.set_customer.CartSetCustomerRequestDto
import com.cymero.modules.checkout.data.dto.set_language.CartSetLanguageRequestDto
import com.cymero.modules.checkout.data.dto.set_payment.CartSetPaymentRequestDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CartApi {

    /**
     * These are paths, not full URLs. Each begins with a slash, so Retrofit resolves it against
     * the base URL's host root and drops any path the base URL carries. A constant is only used
     * when a caller passes it as the url argument, because nothing in the annotations binds a path
     * to a method.
     */
    companion object {
        const val CART_ADD_ITEM = "/api/cart/api/v1/cart.add_item"
        const val CART_APPLY_PROMOCODE = "/api/cart/api/v1/cart.apply_promocode"
        const val CART_CREATE_PATH = "/api/cart/api/v1/cart.create"
        const val CART_DELETE_DISCOUNT = "/api/cart/api/v1/cart.delete_discount"
        const val CART_DELETE_ITEM = "/api/cart/api/v1/cart.delete_item"
        const val CART_FILL = "/api/cart/api/v1/cart.fill"
        const val CART_GET_PATH = "/api/cart/api/v1/cart.get"
        const val CART_SET_BILLING = "/api/cart/api/v1/cart.set_billing"
        const val CART_SET_CUSTOMER = "/api/cart/api/v1/cart.set_customer"
        const val CART_SET_LANGUAGE = "/api/cart/api/v1/cart.set_language"
        const val CART_SET_PAYMENT = "/api/cart/api/v1/cart.set_payment"
        const val CART_UPDATE_ITEM = "/api/cart/api/v1/cart.update_item"
        /**
         * This lives under the cart service prefix but is meant for getPaymentOptions, the one
         * call here that returns PaymentOptionsResponseDto instead of the cart.
         */
        const val PAYMENT_GET_PATH = "/api/cart/api/v1/Cart.get_payment_options"
    }

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun addCartItem(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body updateCartItemRequestDto: UpdateCartItemRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This pairs with cartDeleteDiscount: applying a promocode and removing a discount each use
     * their own request DTO and both return the full cart.
     */
    @POST
    fun cartApplyPromocode(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body applyPromocodeRequestDto: ApplyPromocodeRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun cartDeleteDiscount(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deleteDiscountRequestDto: DeleteDiscountRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * cartFill and the cartSet* calls below each send one DTO type to its own path, and all of
     * them reply with CartResponseDto, so a caller can keep whichever cart came back last.
     */
    @POST
    fun cartFill(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartFillRequestDto: CartFillRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun cartSetBilling(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetBillingRequestDto: CartSetBillingRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun cartSetCustomer(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetCustomerRequestDto: CartSetCustomerRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun cartSetLanguage(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetLanguageRequestDto: CartSetLanguageRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun cartSetPayment(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetPaymentRequestDto: CartSetPaymentRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This creates a cart and returns the same CartResponseDto shape as getCart, so a new cart and
     * a fetched one can go through the same handling.
     */
    @POST
    fun createCart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartGetRequestDto: CartCreateRequestDto
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * Removing an item uses its own DeleteCartItemRequestDto rather than the update body, and it
     * is still answered with the whole cart.
     */
    @POST
    fun deleteCartItem(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deleteCartItemRequestDto: DeleteCartItemRequestDto,
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * The cart is read with a POST rather than a GET because the lookup fields travel in the JSON
     * body.
     */
    @POST
    fun getCart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartGetRequestDto: CartGetRequestDto
    ): Single<CartResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This must be given PAYMENT_GET_PATH, and its Single emits payment options rather than a
     * cart.
     */
    @POST
    fun getPaymentOptions(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentOptionsRequestDto: PaymentOptionsRequestDto,
    ): Single<PaymentOptionsResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This sends the same body type as addCartItem, so passing the wrong path constant would
     * silently perform the other action.
     */
    @POST
    fun updateCartItem(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body updateCartItemRequestDto: UpdateCartItemRequestDto,
    ): Single<CartResponseDto>

}

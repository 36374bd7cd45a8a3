/*
 * Retrofit declarations for cart operations: fetching, creating and filling a cart, editing items,
 * promocodes and discounts, and setting the customer, payment and language. Every call is a POST
 * to a caller-supplied URL with a JSON Accept header. Each also sends an Authorization header,
 * taken verbatim from the caller. Every call except getPaymentOptions returns a CartResponseDto.
 * Each Single emits once or fails, and nothing is retried at this layer.
 */
package com.cymero.network.api

import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.cart.add_item.DeleteCartItemRequestDto
import com.cymero.network.dto.cart.add_item.UpdateCartItemRequestDto
import com.cymero.network.dto.cart.create.CartCreateRequestDto
import com.cymero.network.dto.cart.fill.CartFillRequestDto
import com.cymero.network.dto.cart.get.CartGetRequestDto
import com.cymero.network.dto.cart.promocodes.ApplyPromocodeRequestDto
import com.cymero.network.dto.cart.promocodes.DeleteDiscountRequestDto
import com.cymero.network.dto.cart.set_customer.CartSetCustomerRequestDto
import com.cymero.network.dto.cart.set_language.CartSetLanguageRequestDto
import com.cymero.network.dto.cart.set_payment.CartSetPaymentRequestDto
import com.cymero.network.dto.cart.toggle_promo.TogglePromoRequestDto
import com.cymero.network.dto.payment_methods.PaymentOptionsRequestDto
import com.cymero.network.dto.payment_methods.PaymentOptionsResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CartApi {
    @POST
    @Headers("Accept: application/json")
    fun getCart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartGetRequestDto: CartGetRequestDto
    ): Single<CartResponseDto>

    /**
     * Returns the same response type as getCart, although it sends a CartCreateRequestDto.
     */
    @POST
    @Headers("Accept: application/json")
    fun createCart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartGetRequestDto: CartCreateRequestDto
    ): Single<CartResponseDto>

    /**
     * The only cart call here that does not return a CartResponseDto: it yields a
     * PaymentOptionsResponseDto for the request body.
     */
    @POST
    @Headers("Accept: application/json")
    fun getPaymentOptions(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentOptionsRequestDto: PaymentOptionsRequestDto
    ): Single<PaymentOptionsResponseDto>

    /**
     * applyPromocode, togglePromo and deleteDiscount each send their own request type, but all of
     * them emit a CartResponseDto.
     */
    @POST
    @Headers("Accept: application/json")
    fun applyPromocode(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body applyPromocodeRequestDto: ApplyPromocodeRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun togglePromo(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body togglePromoRequestDto: TogglePromoRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun fillCart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartFillRequestDto: CartFillRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun setCustomer(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetCustomerRequestDto: CartSetCustomerRequestDto
    ): Single<CartResponseDto>

    /**
     * updateItemDetails and updateItem take the same UpdateCartItemRequestDto and return the same
     * type, so on the wire only the url argument passed by the caller tells them apart.
     */
    @POST
    @Headers("Accept: application/json")
    fun updateItemDetails(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body updateCartItemRequestDto: UpdateCartItemRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun setPayment(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetPaymentRequestDto: CartSetPaymentRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun setLanguage(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body cartSetLanguageRequestDto: CartSetLanguageRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun updateItem(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body updateCartItemRequestDto: UpdateCartItemRequestDto
    ): Single<CartResponseDto>

    /**
     * Deletion uses POST with a body rather than HTTP DELETE, so the item to remove travels inside
     * DeleteCartItemRequestDto.
     */
    @POST
    @Headers("Accept: application/json")
    fun deleteItem(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deleteCartItemRequestDto: DeleteCartItemRequestDto
    ): Single<CartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun deleteDiscount(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deleteDiscountRequestDto: DeleteDiscountRequestDto
    ): Single<CartResponseDto>

    /**
     * Empty companion, so extension members can be declared on CartApi.Companion.
     */
    companion object
}

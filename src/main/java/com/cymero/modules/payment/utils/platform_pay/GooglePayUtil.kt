/*
 * Builds the JSON requests sent to the Google Pay API and creates a PaymentsClient for the build's
 * environment. isReadyToPayRequest and getPaymentDataRequest each copy the shared base object,
 * then attach a CARD method limited to Mastercard and Visa with 3DS cryptograms. The payment
 * request also adds a gateway tokenization specification chosen by bank, plus a final transaction
 * total. Both builders return null instead of throwing on JSONException. createPaymentsClient
 * reads the environment name from a string resource to pick a test or production wallet.
 */
package com.cymero.modules.payment.utils.platform_pay

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.cymero.model.environment.EnvironmentEnum
import com.cymero.model.payment.BankName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.cymero.kfc_delivery.R

/**
 * Both request builders start from a copy of this instance, so it keeps only the API version
 * fields.
 */
private val baseRequest = JSONObject()
    .apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

/**
 * Card networks accepted in both requests, through baseCardPaymentMethod.
 */
private val allowedCardNetworks = JSONArray(
    listOf(
        "MASTERCARD",
        "VISA",
    )
)

private val allowedAuthMethods = JSONArray(
    listOf(
        "CRYPTOGRAM_3DS",
    )
)

private val merchantInfo = JSONObject().put("merchantName", "Example Merchant")

/**
 * Базовый запрос для формирования валидного запроса оплаты
 */
private fun baseCardPaymentMethod(): JSONObject {
    // Builds a fresh object on each call, so tokenizationPaymentMethod can add fields without
    // altering what isReadyToPayRequest sends.
    val baseCardPaymentMethod = JSONObject()
    val cardPaymentMethod = JSONObject()
    cardPaymentMethod.put("allowedAuthMethods", allowedAuthMethods)
    cardPaymentMethod.put("allowedCardNetworks", allowedCardNetworks)
    baseCardPaymentMethod.put("type", "CARD")
    baseCardPaymentMethod.put("parameters", cardPaymentMethod)
    return baseCardPaymentMethod
}

/**
 * Поиск токенизированного метода оплаты
 */
private fun tokenizationPaymentMethod(name: BankName): JSONObject {
    val resultJsonObject = baseCardPaymentMethod()

    // Both vals are definitely assigned only because the when below covers every BankName value. A
    // new value needs its own branch here or the function stops compiling.
    val bankGateway: String
    val bankGatewayMerchantId: String

    // Заполнение в зависимости от типа банка
    when (name) {
        BankName.TINKOFF -> {
            bankGateway = "tinkoff"
            bankGatewayMerchantId = "TINKOFF_MERCHANT_ID_PLACEHOLDER"
        }
        BankName.SBERBANK -> {
            bankGateway = "sberbank"
            bankGatewayMerchantId = "SBERBANK_MERCHANT_ID_PLACEHOLDER"
        }
    }

    val paymentMethodTokenizationSpecification = JSONObject()
    // PAYMENT_GATEWAY makes Google Pay return a token for the named gateway and merchant id rather
    // than raw card details.
    paymentMethodTokenizationSpecification.put("type", "PAYMENT_GATEWAY")
    paymentMethodTokenizationSpecification.put(
        "parameters",
        JSONObject(
            mapOf(
                "gateway" to bankGateway,
                "gatewayMerchantId" to bankGatewayMerchantId
            )
        )
    )
    resultJsonObject.put(
        "tokenizationSpecification",
        paymentMethodTokenizationSpecification
    )
    return resultJsonObject
}

/**
 * Проверка возможности произведения оплаты Google Pay
 */
fun isReadyToPayRequest(): JSONObject? {
    return try {
        // Re-parsing the base string yields an independent copy, so the put calls never mutate the
        // shared baseRequest.
        val isReadyToPayRequest = JSONObject(baseRequest.toString())
        isReadyToPayRequest.put(
            "allowedPaymentMethods",
            JSONArray().put(baseCardPaymentMethod())
        )
        isReadyToPayRequest
    } catch (e: JSONException) {
        // Callers treat null as no request: canMakePayments returns silently, and requestPayment
        // logs an error and returns.
        null
    }
}

/**
 * Сборка запроса на оплату товара/услуги
 */
fun getPaymentDataRequest(
    price: String,
    countryCode: String,
    currencyCode: String,
    bankName: BankName
): JSONObject? {
    return try {
        val paymentDataRequest = JSONObject(baseRequest.toString())
        paymentDataRequest.put(
            "allowedPaymentMethods",
            JSONArray().put(tokenizationPaymentMethod(bankName))
        )
        val transactionInfo = JSONObject()
        // The price arrives already formatted as a string by requestPayment, for example "123.45".
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", countryCode)
        transactionInfo.put("currencyCode", currencyCode)
        paymentDataRequest.put("transactionInfo", transactionInfo)
        paymentDataRequest
    } catch (e: JSONException) {
        null
    }
}

/**
 * Создание клиента Google Pay. Для RC и STAGING используется [WalletConstants.ENVIRONMENT_TEST],
 * в остальных случаях - [WalletConstants.ENVIRONMENT_PRODUCTION]
 */
fun createPaymentsClient(activity: Activity): PaymentsClient {
    val walletOptions =
        Wallet.WalletOptions.Builder().apply {
            val env = activity.getString(R.string.app_environment)
            // Example: RC.title or STAGING.title selects the test wallet, while MAIN.title or any
            // unmatched string falls back to production.
            val environmentConst = when (env) {
                EnvironmentEnum.MAIN.title -> WalletConstants.ENVIRONMENT_PRODUCTION
                EnvironmentEnum.RC.title -> WalletConstants.ENVIRONMENT_TEST
                EnvironmentEnum.STAGING.title -> WalletConstants.ENVIRONMENT_TEST
                else -> WalletConstants.ENVIRONMENT_PRODUCTION
            }
            setEnvironment(environmentConst)
        }.build()
    return Wallet.getPaymentsClient(activity, walletOptions)
}

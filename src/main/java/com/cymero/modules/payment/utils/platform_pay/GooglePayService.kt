/*
 * Wraps the Google Pay client. canMakePayments creates the client and reports asynchronously
 * whether the device is ready to pay. requestPayment formats a cent amount, builds a payment data
 * request and hands the resulting task to AutoResolveHelper with request code 1102. Both methods
 * share the lateinit client field, and requestPayment creates the client only if canMakePayments
 * has not already done so. The payment outcome reaches the activity's result callback for that
 * request code, not this class.
 */
package com.cymero.modules.payment.utils.platform_pay

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.cymero.model.payment.BankName
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

/**
 * Класс, осуществляющий взаимодействие с Google Pay Api
 */
class GooglePayService @Inject constructor() : PayService {

    private lateinit var paymentsClient: PaymentsClient

    /**
     * Метод для проверки доступности Google Pay
     */
    fun canMakePayments(
        activity: Activity,
        canMakePaymentsResult: (canMakePayments: Boolean) -> Unit
    ) {
        paymentsClient = createPaymentsClient(activity)

        // If the readiness JSON cannot be built, the method returns without ever invoking the
        // callback.
        val isReadyToPayJson = isReadyToPayRequest() ?: return

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
        // Reports false for a failed task as well as for a negative answer.
        task.addOnCompleteListener { canMakePaymentsResult(it.isSuccessful && it.result == true) }
    }

    /**
     * Метод, вызывающий GooglePay sheet для выбора способа оплаты
     */
    fun requestPayment(
        activity: FragmentActivity,
        priceCents: Int,
        countryCode: String,
        currencyCode: String,
        bank: BankName
    ) {
        if (!this::paymentsClient.isInitialized) {
            paymentsClient = createPaymentsClient(activity)
        }

        // Example: 12345 cents becomes 123.45. The pattern drops trailing zeros, so 1000 cents
        // formats as "10".
        val amount = priceCents / 100.0
        // Forces a dot separator so that comma-decimal locales still produce a dotted price
        // string.
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = '.'
        }
        val priceStr = DecimalFormat("#.##", decimalFormatSymbols).format(amount)
        val paymentDataRequestJson = getPaymentDataRequest(
            priceStr,
            countryCode.uppercase(),
            currencyCode.uppercase(),
            bank
        ) ?: run {
            Log.e("RequestPayment", "Can't fetch payment data request")
            null
        }

        if (paymentDataRequestJson == null) return

        val request =
            PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        val task = paymentsClient.loadPaymentData(request)
        AutoResolveHelper.resolveTask(task, activity, 1102)
    }
}

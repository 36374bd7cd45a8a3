/*
 * Adapts one single-argument Kotlin function to the RxJava Function, Consumer and Predicate
 * interfaces and to a Play services task completion listener. Each callback hands its input to the
 * wrapped function. The integer tag chosen at construction only decides which type apply casts the
 * result to. The completion callback reads the task result as a nullable Boolean and passes false
 * when the task fails with an ApiException.
 */
package com.cymero.modules.payment.domain.interactors

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.cymero.model.SupportOptional
import com.cymero.model.cart.payment.PaymentMethodModel
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher

/**
 * accept and apply read the tag; test and onComplete ignore it.
 */
public class Function1Adapter(private val tag: Int, private val function: Function1<Any?, Any?>)
    : Function<Any, Any>, Consumer<Any?>, Predicate<Any>, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        try {

            // A null result skips the function entirely. A failure that getResult does not rethrow
            // as ApiException is not caught here.
            val paymentData = task.getResult(ApiException::class.java) as Boolean?

            paymentData?.let {
                function.invoke(it)
            }

        } catch (e: ApiException) {
            Log.w("isReadyToPay failed", e)
            function.invoke(false)
        }
    }

    override fun accept(p0: Any?) {
        // Every branch passes p0 through unchanged, so the tag does not change what accept does.
        when(tag){
            5 -> function.invoke(p0)
            3 -> function.invoke(p0)
            2 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }



    override fun test(t: Any): Boolean {
        // A null or non-Boolean result makes this cast throw instead of yielding false.
        return function.invoke(t) as Boolean
    }

    override fun apply(p0: Any): Any {
        // The cast only checks the result's class, not its generic arguments, and returns the
        // result unchanged; a mismatch throws ClassCastException. Tags not listed, such as 3 or 5,
        // reach the Int cast.
        return when (tag){
            0 -> function.invoke(p0) as SingleSource<*>
            1 -> function.invoke(p0) as Publisher<*>
            4 -> function.invoke(p0) as CompletableSource
            8 -> function.invoke(p0) as Result<Any?>
            9 -> function.invoke(p0) as SingleSource<PaymentMethodModel>
            10 -> function.invoke(p0) as PaymentMethodModel
            11 -> function.invoke(p0) as CompletableSource
            12 -> function.invoke(p0) as CompletableSource
            13 -> function.invoke(p0) as CompletableSource
            14 -> function.invoke(p0) as CompletableSource
            15 -> function.invoke(p0) as CompletableSource
            16 -> function.invoke(p0) as CompletableSource
            17 -> function.invoke(p0) as CompletableSource
            19 -> function.invoke(p0) as SupportOptional<*>
            20 -> function.invoke(p0) as Result<Any?>
            21 -> function.invoke(p0) as List<*>
            22 -> function.invoke(p0) as List<*>
            23 -> function.invoke(p0) as Unit
            24 -> function.invoke(p0) as SingleSource<*>
            25 -> function.invoke(p0) as SingleSource<*>
            26 -> function.invoke(p0) as List<*>
            27 -> function.invoke(p0) as SingleSource<*>
            28 -> function.invoke(p0) as SupportOptional<*>
            else -> function.invoke(p0) as Int
        }
    }

}

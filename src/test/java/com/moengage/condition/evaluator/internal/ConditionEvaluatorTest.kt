/*
 * Decodes filters written as the server sends them, takes their value fields out of the JSON
 * elements by hand and passes them to the evaluator for the filter's data type. A second test then
 * checks edge cases where an evaluator must answer false rather than throw. The evaluators are
 * called directly with an operator, the user's value and the filter values, so no whole filter
 * reaches them here.
 */
package com.moengage.condition.evaluator.internal

import com.moengage.condition.evaluator.internal.evaluators.BoolEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DateEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleEvaluator
import com.moengage.condition.evaluator.internal.evaluators.StringArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.StringEvaluator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedDataType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The campaign conditions of the first commit's evaluator: filters as the server writes them, decided by the
// typed evaluators.
class ConditionEvaluatorTest {

    /**
     * Uses the serializer generated for AttributeFilter; the strings below spell out every key,
     * nulls included.
     */
    private fun filter(json: String) = Json.decodeFromString(AttributeFilter.serializer(), json)

    @Test
    fun filtersFromTheServerAreDecidedByTheirTypedEvaluators() {
        val city = filter("""{"name":"city","negate":false,"case_sensitive":true,"value":"Mos","value1":null,
            "value_type":null,"operator":"startsWith","data_type":"string","array_filter_type":null}""")
        assertEquals(SupportedDataType.STRING, city.dataType)
        // The value is a JSON element: content gives the bare text Mos, put in a list because the
        // evaluators take filter values as a list.
        val prefix = listOf(city.value!!.jsonPrimitive.content)
        assertTrue(StringEvaluator().evaluate(city.operator, "Moscow", prefix))
        assertFalse(StringEvaluator().evaluate(city.operator, "Kazan", prefix))

        val total = filter("""{"name":"total","negate":false,"case_sensitive":null,"value":100,"value1":500,
            "value_type":null,"operator":"between","data_type":"double","array_filter_type":null}""")
        // between takes two bounds, value and value1, here 100.0 and 500.0.
        val bounds = listOf(total.value!!.jsonPrimitive.double, total.value1!!.jsonPrimitive.double)
        assertTrue(DoubleEvaluator().evaluate(total.operator, 500.0, bounds)) // both ends inclusive
        assertFalse(DoubleEvaluator().evaluate(total.operator, 500.5, bounds))

        val lastOrder = filter("""{"name":"last_order","negate":false,"case_sensitive":null,"value":7,"value1":null,
            "value_type":"relative_past","operator":"inTheLast","data_type":"datetime","array_filter_type":null}""")
        // For inTheLast the value 7 is a day count, read from its text as 7L.
        val days = listOf(lastOrder.value!!.jsonPrimitive.content.toLong())
        val now = System.currentTimeMillis()
        // Six days before the single now lies inside the last seven days; eight days before lies
        // outside.
        assertTrue(DateEvaluator().evaluate(lastOrder.operator, now - TimeUnit.DAYS.toMillis(6), days))
        assertFalse(DateEvaluator().evaluate(lastOrder.operator, now - TimeUnit.DAYS.toMillis(8), days))

        // Every wanted element, fries and cola, is in the user's list here; in the second case
        // none is.
        assertTrue(StringArrayEvaluator().evaluate(SupportedOperator.CONTAINS, listOf("burger", "fries", "cola"), listOf("fries", "cola")))
        assertFalse(StringArrayEvaluator().evaluate(SupportedOperator.CONTAINS, listOf("burger"), listOf("fries")))
        assertTrue(BoolEvaluator().evaluate(SupportedOperator.EQUAL_TO, true, true))
    }

    @Test
    fun missingValuesReversedRangesAndUnsupportedOperatorsNeverMatch() {
        // a missing attribute matches only "empty"
        assertTrue(StringEvaluator().evaluate(SupportedOperator.EMPTY, null, null))
        // With no attribute value, an operator that needs one is false.
        assertFalse(StringEvaluator().evaluate(SupportedOperator.IN, null, listOf("a")))
        // An empty list of filter values leaves nothing to compare with.
        assertFalse(DoubleEvaluator().evaluate(SupportedOperator.GREATER_THAN, 5.0, emptyList()))
        assertFalse(BoolEvaluator().evaluate(SupportedOperator.EXISTS, null, true))
        // a reversed pair of bounds matches nothing; an array value is "between" only as one element
        assertFalse(DoubleEvaluator().evaluate(SupportedOperator.BETWEEN, 3.0, listOf(5.0, 1.0)))
        // Two elements, each within 1..5, still fail; the one-element list with 2.0 passes.
        assertFalse(DoubleArrayEvaluator().evaluate(SupportedOperator.BETWEEN, listOf(2.0, 3.0), listOf(1.0, 5.0)))
        assertTrue(DoubleArrayEvaluator().evaluate(SupportedOperator.BETWEEN, listOf(2.0), listOf(1.0, 5.0)))
        // an operator a type does not know is false, not an error
        assertFalse(BoolEvaluator().evaluate(SupportedOperator.CONTAINS, true, true))
        // Dates know no STARTS_WITH, so this is false too.
        assertFalse(DateEvaluator().evaluate(SupportedOperator.STARTS_WITH, 1L, listOf(1L)))
    }
}

/*
 * Turns tracked user attributes and events into ActionData payloads and fans each one out to
 * registered observers. Each tracking method builds a data map under the key constants, wraps it
 * with its Action type and calls notifyObservers. Exceptions at any step are logged at level 1
 * instead of being passed to the caller.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.data.dataTypeOf
import com.moengage.core.internal.data.events.transformToCoreExposedEventAttributes
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONObject
import java.util.Collections

internal class ActionNotifier(val sdkInstance: SdkInstance) {

    /**
     * Insertion-ordered set behind a synchronized wrapper, so observers are called in the order
     * they were added and a duplicate is held once.
     */
    val observers: MutableSet<ActionObserver> =
        Collections.synchronizedSet(linkedSetOf<ActionObserver>())

    fun onUserAttributeTracked(attribute: Attribute) {
        try {
            val data = buildDataMap {
                // Each put takes the key constant first and the value second.
                put(attributeName, attribute.name)
                put(attributeValue, attribute.value)
                // The datatype is derived from the value itself and stored in its string form,
                // next to the raw value.
                put(attributeDatatype, attribute.value.dataTypeOf().toString())
            }
            sdkInstance.logger.log { "Core_ActionNotifier onUserAttributeTracked() : Data: $data" }
            notifyObservers(ActionData(Action.USER_ATTRIBUTE_TRACKED, data))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ActionNotifier onUserAttributeTracked() : " }
        }
    }

    fun onEventTracked(event: Event) {
        try {
            val data = buildDataMap {
                put(eventName, event.name)
                put(eventAttributes, event.extra)
                put(eventAttributesTransformed, event.extra.transformToCoreExposedEventAttributes())
                put(isInteractive, event.isPush)
                // JSONObject parses the stored datapoint string; malformed JSON throws, the catch
                // below logs it, and no notification is sent.
                put(datapoint, JSONObject(event.sdkStorageDataPoint))
            }
            sdkInstance.logger.log { "Core_ActionNotifier onEventTracked() : Data: $data" }
            notifyObservers(ActionData(Action.EVENT_TRACKED, data))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ActionNotifier onEventTracked() : " }
        }
    }

    fun notifyObservers(actionData: ActionData) {
        try {
            sdkInstance.logger.log {
                "Core_ActionNotifier notifyObservers() : Notifying observers - $actionData"
            }
            // Iterating a synchronizedSet needs a manual lock on the set, otherwise a concurrent
            // add or remove can break the loop.
            synchronized(observers) {
                for (observer: ActionObserver in observers) {
                    try {
                        // Each observer has its own try, so one failing observer does not stop the
                        // rest from being called.
                        observer.onActionNotified()
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "Core_ActionNotifier notifyObservers() : " }
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ActionNotifier notifyObservers() : " }
        }
    }
}

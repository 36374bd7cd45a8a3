/*
 * Holds a config value's lambda provider next to a serialized behavior subject.
 */
package com.cymero.modules.config.data.containers

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class AbstractConfigValue<T>(
    getValue: () -> T
) {
    val valueProvider: () -> T = getValue

    val subject: Subject<T> = BehaviorSubject.create<T>().toSerialized()
}

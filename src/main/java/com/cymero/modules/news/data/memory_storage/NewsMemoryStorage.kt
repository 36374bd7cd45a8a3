/*
 * Holds one app-wide stream of news update results, starting at None, replaying the latest to new
 * subscribers, serialized for multi-threaded onNext.
 */
package com.cymero.modules.news.data.memory_storage

import com.cymero.model.news.NewsUpdateResult
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsMemoryStorage @Inject constructor() {

    val updates: Subject<NewsUpdateResult> = BehaviorSubject.createDefault<NewsUpdateResult>(NewsUpdateResult.None).toSerialized()
}

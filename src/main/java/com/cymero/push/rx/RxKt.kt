/*
 * Extension functions that wrap a Play services Task as an RxJava Single or Completable through
 * TaskOnSubscribe.
 */
package com.cymero.push.rx

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

/**
 * The unchecked cast lets the caller pick T, so T must match the task's actual result type.
 */
inline fun <T : Any?, S : Task<*>> S.toSingle(): Single<T> =
  Single.create(TaskOnSubscribe(this as Task<*>) as SingleOnSubscribe<T>)

fun <S : Task<*>> S.toCompletable(): Completable = Completable.create(TaskOnSubscribe(this))

/*
 * Walks a fragment's ancestors lazily: parent fragments first, then the host activity, then its
 * application. Each iterator() call starts a new walk from the fragment's state at that moment.
 */
package com.cymero.di.dependencies.extensions

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Все родители фрагмента: сначала цепочка родительских фрагментов,
 * затем Activity и в конце Application.
 */
val Fragment.allParents: Iterable<Any>
    get() = object : Iterable<Any> {
        override fun iterator(): Iterator<Any> = object : Iterator<Any> {

            private var fragment: Fragment? = this@allParents.parentFragment

            private var activity: FragmentActivity? = this@allParents.activity

            // Activity and application are captured when the iterator is created, so if the
            // fragment has no activity then, neither is yielded.
            private var application: Application? = this@allParents.activity?.application

            override fun hasNext(): Boolean {
                return fragment != null || activity != null || application != null
            }

            override fun next(): Any {
                fragment?.let {
                    // Moving to the next parent here ends the chain when parentFragment is null;
                    // control then falls through to the activity.
                    fragment = it.parentFragment
                    return it
                }
                activity?.let {
                    activity = null
                    return it
                }
                application?.let {
                    application = null
                    return it
                }

                // Reached only after hasNext() has become false.
                throw NoSuchElementException()
            }
        }
    }

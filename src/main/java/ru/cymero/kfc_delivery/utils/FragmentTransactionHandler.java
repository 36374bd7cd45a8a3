/*
 * Holds back runnables posted while a lifecycle owner is not resumed and replays them in order on
 * its next resume. It registers itself as an observer of the owner's lifecycle when constructed,
 * and the default Handler constructor binds it to the looper of the constructing thread. While
 * resumed, runnables go straight to the message queue; otherwise they wait in a FIFO list that
 * onResume drains and onDestroy discards.
 */
package ru.cymero.kfc_delivery.utils;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedList;

public class FragmentTransactionHandler extends Handler implements DefaultLifecycleObserver {

    private boolean mResumed;
    private LinkedList<Runnable> mQueue;

    public FragmentTransactionHandler(@NonNull final LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);

        mQueue = new LinkedList<>();
        mResumed = false;
    }

    @Override
    public void onResume(@NonNull final LifecycleOwner owner) {
        mResumed = true;

        // Rechecks mResumed on each step so the drain stops if a pause arrives while it is
        // running; anything left waits for the next resume.
        while (mResumed && !mQueue.isEmpty()) {
            post(mQueue.removeFirst());
        }
    }

    @Override
    public void onPause(@NonNull final LifecycleOwner owner) {
        mResumed = false;
    }

    @Override
    public void onDestroy(@NonNull final LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        // Runnables still waiting are dropped and never run once the owner is destroyed.
        mQueue.clear();
    }

    /**
     * Runnables posted while not resumed run later, in the order they were added.
     */
    public void postRunnuble(final Runnable r) {
        if (mResumed) {
            post(r);
        } else {
            mQueue.add(r);
        }
    }
}

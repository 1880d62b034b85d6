package com.zenvara.merchant.clean.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * This class is just like a regular [MutableLiveData], but it will only deliver a new value to its observer one single time.
 * Only one of several registered observers will be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * INITIAL_VALUE is not read anywhere in this class.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set by every setValue and cleared by the first wrapped observer that delivers.
     */
    private val pending = AtomicBoolean(false)

    /**
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observer still registers, but it will not receive the same value.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // compareAndSet lets only the first active observer consume a value. Re-delivery after a
        // configuration change is skipped because pending is already false.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * @param value T?
     */
    @MainThread
    override fun setValue(value: T?) {
        // The flag must be set before super.setValue, which dispatches to observers synchronously.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits a null value.
     */
    @MainThread
    fun call() {
        // Observers receive null, so T must tolerate it.
        value = null
    }
}

/*
 * Runs an initializer once, on the first getValue call, and caches its result for all threads
 * using double-checked locking on the instance itself.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements Serializable {
    public Function0 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer2) {
        this.initializer = initializer2;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object value = this.cachedValue;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        // Fast path: the volatile read sees an already published value without taking the lock.
        if (value != uninitialized) {
            return value;
        }
        synchronized (this.lock) {
            // Read again under the lock, because another thread may have run the initializer while
            // this one waited.
            value = this.cachedValue;
            if (value == uninitialized) {
                Function0 function = this.initializer;
                Intrinsics.checkNotNull(function);
                value = function.invoke();
                this.cachedValue = value;
                // Dropping the initializer after its single run frees whatever it captured.
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Reads the cache directly so that printing never triggers the initializer.
        return this.cachedValue != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

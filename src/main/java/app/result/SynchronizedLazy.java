package app.result;

import androidx.lifecycle.L_2;

import g1.d_2;

import java.io.Serializable;

/**
 * Computes the value once, on the first getValue. The initializer is dropped afterwards so it is
 * not retained.
 */
public final class SynchronizedLazy implements Serializable {
    public V2.a_2 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(L_2 initializer2) {
        this.initializer = initializer2;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        // This is the lock-free fast path. Because cachedValue is volatile, a published value is
        // seen fully.
        Object value = this.cachedValue;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        synchronized (this.lock) {
            // The recheck under the lock lets only one thread run the initializer. If it throws,
            // the value stays uninitialized and the next call retries.
            value = this.cachedValue;
            if (value == uninitialized) {
                V2.a_2 function = this.initializer;
                d_2.h(function);
                value = function.a();
                this.cachedValue = value;
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return this.cachedValue != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

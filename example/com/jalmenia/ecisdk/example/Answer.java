/*
 * Turns one asynchronous SDK callback into a value a test can wait for. as() builds a proxy of the
 * callback interface that sends success-named methods to success() and failure-named ones to
 * failure(). Both of those set the volatile done flag last. get() and error() call await(), which
 * pumps the Robolectric main looper until done is set or the time limit passes, and only then read
 * value or error.
 */
package com.jalmenia.ecisdk.example;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

/**
 * The answer of one SDK call. The SDK answers on the main thread, so waiting for it runs the main
 * looper of the Robolectric host until the callback has come.
 */
public final class Answer<T> {

    /**
     * Deadline for idleUntil in wall-clock milliseconds (15 s), not in looper time.
     */
    private static final long TIMEOUT_MILLIS = 15000;

    /**
     * Written last by success and failure; because it is volatile, a thread that reads it as true
     * also sees the value or error written before it.
     */
    private volatile boolean done;
    private T value;
    /**
     * Non-null only after a failure; get and error use null here to tell success from failure.
     */
    private Object error;

    /**
     * A callback of the SDK (ILoginCallback, IGetCustomerCallback, ...) that fills this answer:
     * onSuccess/onResponse with its first argument (true when it has none), onFailure/onError with
     * the error.
     */
    @SuppressWarnings("unchecked")
    public <C> C as(Class<C> callbackType) {
        return (C) Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[]{callbackType}, (proxy, method, args) -> {
            // Callbacks without arguments, such as IRememberPasswordResponseCallback.onSuccess(),
            // store Boolean.TRUE as their value.
            Object first = args == null || args.length == 0 ? Boolean.TRUE : args[0];
            if (method.getName().startsWith("onSuccess") || method.getName().startsWith("onResponse")) {
                success((T) first);
            } else if (method.getName().startsWith("onFailure") || method.getName().startsWith("onError")) {
                failure(first);
            } else if (method.getDeclaringClass() == Object.class) {
                // For Object methods, equals compares proxy identity, while hashCode and toString
                // run on this Answer.
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            return null;
        });
    }

    public void success(T value) {
        this.value = value;
        done = true;
    }

    public void failure(Object error) {
        // A null error is stored as the text "failure" so that get still throws and error still
        // returns something.
        this.error = error == null ? "failure" : error;
        done = true;
    }

    /** Waits for the callback; throws if it failed */
    public T get() {
        await();
        if (error != null) {
            throw new IllegalStateException("SDK call failed: " + error);
        }
        return value;
    }

    /** Waits for the callback; throws if it succeeded */
    public Object error() {
        await();
        if (error == null) {
            throw new IllegalStateException("SDK call succeeded: " + value);
        }
        return error;
    }

    private void await() {
        if (!idleUntil(() -> done)) {
            throw new IllegalStateException("no answer from the SDK");
        }
        // One more idle runs whatever the callback itself posted to the main looper before the
        // caller goes on.
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Runs the main looper until the condition holds (answers come from other threads too);
     * false when it does not within the time limit.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The loop idles the looper, checks the condition and sleeps 5 ms per round, giving up on
        // the first check after the 15 s are over.
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            ShadowLooper.shadowMainLooper().idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt status for the caller and reports a timeout, so await
                // throws.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}

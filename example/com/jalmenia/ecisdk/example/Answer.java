package com.jalmenia.ecisdk.example;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

/**
 * The answer of one SDK call. The SDK answers on the main thread, so waiting for it runs the main
 * looper of the Robolectric host until the callback has come.
 */
public final class Answer<T> {

    private static final long TIMEOUT_MILLIS = 15000;

    private volatile boolean done;
    private T value;
    private Object error;

    /**
     * A callback of the SDK (ILoginCallback, IGetCustomerCallback, ...) that fills this answer:
     * onSuccess/onResponse with its first argument (true when it has none), onFailure/onError with
     * the error.
     */
    @SuppressWarnings("unchecked")
    public <C> C as(Class<C> callbackType) {
        return (C) Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[]{callbackType}, (proxy, method, args) -> {
            Object first = args == null || args.length == 0 ? Boolean.TRUE : args[0];
            if (method.getName().startsWith("onSuccess") || method.getName().startsWith("onResponse")) {
                success((T) first);
            } else if (method.getName().startsWith("onFailure") || method.getName().startsWith("onError")) {
                failure(first);
            } else if (method.getDeclaringClass() == Object.class) {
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
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!done) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("no answer from the SDK");
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** True once the callback has come, after running the main looper */
    public boolean isDone() {
        ShadowLooper.shadowMainLooper().idle();
        return done;
    }
}

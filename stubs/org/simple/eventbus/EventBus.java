// Stand-in for AndroidEventBus (org.simple.eventbus), written from this app's calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted events to the registered objects' {@link Subscriber} methods whose tag equals the
 * post's tag and whose one parameter accepts the event.
 */
public final class EventBus {
    private static final EventBus sDefault = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registers the object's subscriber methods; an object already registered, or with none, is left alone. */
    public synchronized void register(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                return;
            }
        }
        Set<String> seen = new HashSet<>();
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                // A method overridden in a subclass is delivered once, through the override.
                if (!seen.add(method.getName() + "(" + method.getParameterTypes()[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                // The annotation's mode is not kept, so every method is called on the main thread,
                // whereas AndroidEventBus also runs POST and ASYNC methods on other threads.
                found.add(new Subscription(subscriber, method, annotation.tag()));
            }
        }
        mSubscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                subscription.active = false;
                mSubscriptions.remove(subscription);
            }
        }
    }

    public void post(Object event, String tag) {
        for (final Subscription subscription : mSubscriptions) {
            if (!subscription.tag.equals(tag) || !subscription.parameterType.isInstance(event)) {
                continue;
            }
            // Every subscriber of this app runs on the main thread (ThreadMode.MAIN).
            if (Looper.myLooper() == Looper.getMainLooper()) {
                subscription.deliver(event);
            } else {
                final Object posted = event;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        subscription.deliver(posted);
                    }
                });
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Subscription {
        /**
         * This holds the subscriber strongly until unregister, whereas AndroidEventBus keeps
         * subscribers through weak references.
         */
        final Object subscriber;
        final Method method;
        final Class<?> parameterType;
        final String tag;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.parameterType = method.getParameterTypes()[0];
            this.tag = tag;
        }

        void deliver(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}

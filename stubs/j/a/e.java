// Stand-in for the small reactive stream under the image picker library, which no registry serves;
// its names come obfuscated and are kept as they are. A stream hands each value to its subscribers, and
// the last value to one that subscribes later.
package j.a;

import android.util.Log;

import j.a.k.b;
import j.a.k.c;

import java.util.ArrayList;

public class e<T> {
    private final ArrayList<b<T>> subscribers = new ArrayList<>();
    private T last;

    /**
     * Maps each value to a stream and follows it: that stream's values come out of the result.
     */
    public <R> e<R> c(final c<T, e<R>> mapper) {
        final e<R> result = new e<>();
        g(new b<T>() {
            @Override
            public void a(T value) throws Exception {
                mapper.a(value).g(new b<R>() {
                    @Override
                    public void a(R mapped) {
                        result.emit(mapped);
                    }
                });
            }
        });
        return result;
    }

    public void g(b<T> consumer) {
        subscribers.add(consumer);
        if (last != null) {
            deliver(consumer, last);
        }
    }

    public void emit(T value) {
        last = value;
        for (b<T> consumer : new ArrayList<>(subscribers)) {
            deliver(consumer, value);
        }
    }

    private void deliver(b<T> consumer, T value) {
        try {
            consumer.a(value);
        } catch (Exception ex) {
            Log.e("j.a.e", "a consumer failed", ex);
        }
    }
}

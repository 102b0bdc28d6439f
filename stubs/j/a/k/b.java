// Stand-in for the picker's stream library (not served; obfuscated names kept): a value's consumer.
package j.a.k;

public interface b<T> {
    void a(T t) throws Exception;
}

// Stand-in for the picker's stream library (not served; obfuscated names kept): a value's mapping.
package j.a.k;

public interface c<T, R> {
    R a(T t) throws Exception;
}

// Stand-in for the Play Core internal provider interface (a() returns the provided value).
package ca;

public interface w_2<T> {
    T a();
}

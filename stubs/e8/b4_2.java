// Stand-in for the measurement SDK's loader interface (b() loads the values).
package e8;

public interface b4_2 {
    Object b();
}

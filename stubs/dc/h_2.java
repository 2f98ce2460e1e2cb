// Stand-in for the Firebase Performance NetworkRequestMetric.
package dc;

public final class h_2 {
}

// Stand-in for the Firebase Performance GaugeMetric.
package dc;

public final class g_2 {
}

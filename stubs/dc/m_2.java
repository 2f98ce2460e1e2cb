// Stand-in for the Firebase Performance TraceMetric.
package dc;

public final class m_2 {
}

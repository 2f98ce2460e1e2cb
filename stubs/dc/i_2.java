// Stand-in for the Firebase Performance PerfMetric (one of a network, trace or gauge metric) and its builder.
package dc;

public final class i_2 {
    public h_2 networkRequestMetric;
    public m_2 traceMetric;
    public g_2 gaugeMetric;

    public static b_2 H() {
        return new b_2();
    }

    public static void E(i_2 metric, h_2 value) {
        metric.networkRequestMetric = value;
    }

    public static void D(i_2 metric, m_2 value) {
        metric.traceMetric = value;
    }

    public static void C(i_2 metric, g_2 value) {
        metric.gaugeMetric = value;
    }

    public static final class b_2 {
        public i_2 b = new i_2();

        // Copies the metric before a change, so a metric already built stays as it was.
        public void q() {
            i_2 copy = new i_2();
            copy.networkRequestMetric = b.networkRequestMetric;
            copy.traceMetric = b.traceMetric;
            copy.gaugeMetric = b.gaugeMetric;
            b = copy;
        }
    }
}

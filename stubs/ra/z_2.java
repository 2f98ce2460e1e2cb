// Stand-in for the Crashlytics report paired with its session id (the result of sending a report).
package ra;

public final class z_2 {
    public final Object report;
    public final String sessionId;

    public z_2(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}

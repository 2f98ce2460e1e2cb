// Stand-in for the Crashlytics result of a report sent to DataTransport.
package reports;

public final class ReportResult {
    public final String sessionId;

    public ReportResult(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}

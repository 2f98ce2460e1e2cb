// Stand-in for the Jalvato attribution SDK's standard SignUpEvent goal event (not served).
package trackevents;

import app.install.AnalyticsEvent;

public class SignUpEvent extends AnalyticsEvent {
    public SignUpEvent() {
        super("jalvato.user.signedUp");
    }
}

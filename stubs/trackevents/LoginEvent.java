// Stand-in for the Jalvato attribution SDK's standard LoginEvent goal event (not served).
package trackevents;

import app.install.AnalyticsEvent;

public class LoginEvent extends AnalyticsEvent {
    public LoginEvent() {
        super("jalvato.user.loggedIn");
    }
}

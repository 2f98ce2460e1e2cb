// Stand-in for the Jalvato attribution SDK's standard AccountMenuEvent goal event (not served).
package trackevents;

import app.install.AnalyticsEvent;

public class AccountMenuEvent extends AnalyticsEvent {
    public AccountMenuEvent() {
        super("jalvato.account.menu.viewed");
    }
}

/*
 * Analytics event with a fixed name whose semantic attributes are always a new, empty
 * JsonAttributes.
 */
package ecommerce;

import app.install.AnalyticsEvent;
import json.JsonAttributes;

public class HomeViewedEvent extends AnalyticsEvent {

    public HomeViewedEvent() {
        super("jalvato.ecommerce.home.viewed");
    }

    @Override
    public JsonAttributes getSemanticAttributes() {
        return new JsonAttributes();
    }

}

/*
 * Builds an analytics goal event: the category, action and value held in public fields, with the
 * custom attributes and any semantic attributes, are packed into an EventData nested under a
 * single "goal" key.
 */
package app.install;

import base.BaseEvent;

import payload.EventData;

public class AnalyticsEvent extends BaseEvent {
    public Integer value;
    public EventData customAttributes = new EventData();
    public String category;
    public String action;

    public AnalyticsEvent(String str) {
        super(2);
        this.category = str;
        this.action = null;
    }

    @Override
    public int getEventType() {
        return 9360;
    }

    @Override
    public EventData getPayload() {
        EventData data = new EventData();
        data.values.put("category", this.category);
        data.putNullable("action", this.action);
        // Label has no field here and is always passed null.
        data.putNullable("label", null);
        data.putNullable("value", this.value);
        data.putData("customAttributes", this.customAttributes);
        // The semantic attributes are nested only when non-null, which getSemanticAttributes below
        // never is, so a subclass must override it to add them.
        EventData semanticAttributes = getSemanticAttributes();
        if (semanticAttributes != null) {
            data.putNested("semanticAttributes", semanticAttributes);
        }
        EventData data2 = new EventData();
        data2.putNested("goal", data);
        return data2;
    }

    public EventData getSemanticAttributes() {
        return null;
    }
}

package app.order;

import java.io.Serializable;

/** The client_details of a Haravan order (browser and device of the buyer); the app reads none of it. */
public class ClientDetails implements Serializable {
}

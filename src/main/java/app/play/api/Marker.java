package app.play.api;

/**
 * Interface with no methods, so implementing it adds no obligations.
 */
public interface Marker {
}

package app.signin;

/**
 * Default implementation of a no-op marker
 */
public final class NoOpMarkerImpl implements ResultTransforms.Marker {
}

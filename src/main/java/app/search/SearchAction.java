/*
 * Empty marker interface that SearchViewModel implements; it declares no methods.
 */
package app.search;

public interface SearchAction {
}

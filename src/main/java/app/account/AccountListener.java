/*
 * A marker interface with no members, implemented by AccountViewModel.
 */
package app.account;

public interface AccountListener
{
}

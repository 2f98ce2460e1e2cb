/*
 * Deprecated subclass that adds no members, so it behaves exactly like its superclass.
 */
package legacy;

@Deprecated
public class LegacyAliasOne extends a9.a_2 {}

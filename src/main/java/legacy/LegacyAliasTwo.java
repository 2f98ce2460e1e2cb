/*
 * Deprecated subclass that adds no members, so it behaves exactly like its superclass.
 */
package legacy;

@Deprecated
public class LegacyAliasTwo extends z8.c_2 {}

/*
 * UserIdModel subtype that adds no fields and serializes only the inherited UserId.
 */
package api.model;

public class ExtendedUserIdModel extends UserIdModel {

	public ExtendedUserIdModel() {
	}
}

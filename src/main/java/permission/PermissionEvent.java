package permission;

import viewmodel.permission.PermissionResult;

/**
 * The settings screen's event as its notification row sends it (AccountSettingBinding): a
 * PermissionResult of the given kind, which the screen handles as such.
 */
public class PermissionEvent<T> extends PermissionResult<T> {
    public PermissionEvent(int kind) {
        super(kind);
    }
}

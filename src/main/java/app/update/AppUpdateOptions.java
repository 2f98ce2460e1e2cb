package app.update;

import app.update.p_2;

/** Configuration for using {@link AppUpdateManager}. */
public abstract class AppUpdateOptions {
    /**
     * Creates an {@link AppUpdateOptions} for the given update type, with asset pack deletion not
     * allowed.
     */
    public static AppUpdateOptions create(int appUpdateType) {
        Integer updateType = appUpdateType;
        Boolean allowAssetPackDeletion = Boolean.FALSE;
        String missing = "";
        if (updateType == null) {
            missing = "".concat(" appUpdateType");
        }
        if (allowAssetPackDeletion == null) {
            missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                    : new String("Missing required properties:"));
        }
        return new p_2(updateType, allowAssetPackDeletion);
    }

    /** Returns the update type requested by the app. */
    public abstract int getAppUpdateType();

    /** Returns whether asset pack deletion is allowed or not. */
    public abstract boolean getAllowAssetPackDeletion();

}

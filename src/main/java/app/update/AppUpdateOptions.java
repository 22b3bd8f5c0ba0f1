/*
 * An immutable value that pairs an update type code with an asset-pack-deletion flag; equality,
 * hash and text are all built from these two fields.
 */
package app.update;

public final class AppUpdateOptions {

    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The class is final, so this check accepts only exact AppUpdateOptions instances.
        if (object instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions) object;
            return this.appUpdateType == options.appUpdateType && this.allowAssetPackDeletion == options.allowAssetPackDeletion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type with the prime 1000003 and adds Boolean.hashCode's constants 1231 and
        // 1237. The multiply may overflow int, which is harmless for hashing.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (this.allowAssetPackDeletion ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" +
                appUpdateType +
                ", allowAssetPackDeletion=" +
                this.allowAssetPackDeletion +
                "}";
    }
}

package app.notification;

/** Marks the activity component that injects NotificationPermissionActivity. */
public interface NotificationPermissionInjector {
}

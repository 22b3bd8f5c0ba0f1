package app.routing;

/** Marks the activity component that injects RoutingActivity. */
public interface RoutingInjector {
}

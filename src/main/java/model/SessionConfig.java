package model;

/** Session data passed through to the native session handler unread. */
public class SessionConfig {
}

package threads;

/** Stand-in for the cached main thread of Hilt's ThreadUtil (a private field of the library) under an invented name. */
public final class MainThreadHolder {
    public static Thread mainThread;

    private MainThreadHolder() {
    }
}

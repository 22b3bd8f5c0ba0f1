package store;

/** The component registry's event sink. */
public interface Store {
}

package playcore;

import javax.inject.Provider;

/** Provides one instance of the update library's objects. */
public interface InstanceProvider extends Provider {
}

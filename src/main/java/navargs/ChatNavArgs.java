/*
 * Cannot be instantiated; create returns a new empty Bundle on every call.
 */
package navargs;

import android.os.Bundle;

/** Arguments of the chat onboarding page; the page reads none. */
public final class ChatNavArgs {
    private ChatNavArgs() {
    }

    public static Bundle create() {
        return new Bundle();
    }
}

/*
 * A one-argument function that runs one step of a NetworkSyncReverse. Kind 0 merges data through
 * syncData, kind 1 caches through cacheToDB, and any other kind rereads the database through
 * fetchDb.
 */
package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkSyncReverse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/** Runs one step of a reverse sync, chosen by {@code kind}. */
public final class ReverseSyncStep extends Lambda implements Function1 {
    public final int kind;
    public final NetworkSyncReverse sync;

    /**
     * Unlike PagingDispatcher, the sync comes first here and kind second.
     */
    public ReverseSyncStep(NetworkSyncReverse sync, int kind) {
        super(1);
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "data");
                return sync.syncData(value);
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                return sync.cacheToDB(value);
            default:
                // The value must be a List, which is cast but otherwise ignored; null throws
                // NullPointerException.
                Intrinsics.checkNotNullParameter((List) value, "it");
                return sync.fetchDb();
        }
    }
}

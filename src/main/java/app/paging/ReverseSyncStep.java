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

    public ReverseSyncStep(NetworkSyncReverse networkSyncReverse, int kind) {
        super(1);
        this.kind = kind;
        this.sync = networkSyncReverse;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        NetworkSyncReverse networkSyncReverse = this.sync;
        // Kind 0 merges, kind 1 caches, and every other kind reloads from the database. The list
        // argument is only cast there, so a non-List throws ClassCastException.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "data");
                return networkSyncReverse.syncData(obj);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return networkSyncReverse.cacheToDB(obj);
            default:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return networkSyncReverse.fetchDb();
        }
    }
}

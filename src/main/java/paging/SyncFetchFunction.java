/*
 * Kotlin one-argument function over a NetworkSync. Kind 0 caches the value and returns the
 * resulting Single. Any other kind returns fetchDb() and uses its argument only for a cast and a
 * null check.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSync;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class SyncFetchFunction extends Lambda implements Function1 {

    public final NetworkSync sync;
    public final int kind;

    public SyncFetchFunction(NetworkSync sync, int kind)
    {
        super(1);
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value)   {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "it");
                return sync.cacheToDB(value);
            default:
                // A non-List argument throws ClassCastException here.
                Intrinsics.checkNotNullParameter((List) value, "it");
                return sync.fetchDb();
        }
    }
}

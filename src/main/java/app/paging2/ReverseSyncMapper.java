/*
 * Acts as a one-argument Kotlin lambda over a NetworkSyncReverse, with kind choosing the call.
 * Kind 0 sends the value to syncData and kind 1 to cacheToDB. Any other kind only null-checks the
 * value and then returns fetchDb, which takes no argument.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSyncReverse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReverseSyncMapper extends Lambda implements Function1 {
    public final NetworkSyncReverse reverse;
    public final int kind;
    public ReverseSyncMapper(NetworkSyncReverse reverse, int kind) {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind){
            case 0: Intrinsics.checkNotNullParameter(value, "data");
                return reverse.syncData(value);
            case 1: Intrinsics.checkNotNullParameter(value, "it");
                return reverse.cacheToDB(value);
            default: Intrinsics.checkNotNullParameter(value, "it");
                return reverse.fetchDb();
        }
    }
}

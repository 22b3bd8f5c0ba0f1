package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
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
    public Object invoke(Object o) {
        // kind 0 syncs data and 1 caches the item. Any other kind reads the local store and does
        // not pass its input on.
        switch (kind){
            case 0: u5_2.n("data", o);
                return reverse.syncData(o);
            case 1: u5_2.n("it", o);
                return reverse.cacheToDB(o);
            default: u5_2.n("it", o);
                return reverse.fetchDb();
        }
    }
}

package app.paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.NetworkPagingSync;

import callbacks.ClickCallback;

import lambdas.BaseLambda;

public final class DbPagingMapper extends BaseLambda implements ClickCallback {
    public final NetworkPagingSync sync;

    public DbPagingMapper(NetworkPagingSync sync) {
        super(1);
        this.sync = sync;
    }

    @Override
    public final Object invoke(Object obj) {
        u5_2.m("dataDb", obj);
        // Passes the database value to toPagingEntity with both numeric arguments 0.
        this.sync.toPagingEntity(obj, 0, 0);
        throw null;
    }
}

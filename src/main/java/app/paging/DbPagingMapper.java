/*
 * A single-argument function that receives data read from the database and pushes it to an Rx
 * emitter. The data is first wrapped by the sync's toPagingEntity, with both numeric arguments set
 * to 0.
 */
package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkPagingSync;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DbPagingMapper extends Lambda implements Function1 {
    public final NetworkPagingSync sync;
    public ObservableEmitter emitter;

    public DbPagingMapper(NetworkPagingSync sync) {
        super(1);
        this.sync = sync;
    }

    /**
     * Only this constructor sets emitter; invoke calls onNext on it, so it must be set beforehand.
     */
    public DbPagingMapper(NetworkPagingSync sync, ObservableEmitter emitter) {
        this(sync);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object dataDb) {
        Intrinsics.checkNotNullExpressionValue(dataDb, "dataDb");
        emitter.onNext(this.sync.toPagingEntity(dataDb, 0, 0));
        return Unit.INSTANCE;
    }
}

package paging;

import adapters.FunctionAdapter;

import closures.CapturingFunction;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;

import functions.OneArgFunction;

import lambdas.AbstractLambda;

import operators.MappedFlow;

import streams.DataFlow;

/**
 * kind 0 caches the entity's data and re-emits the entity unchanged. Any other kind reads the
 * database and maps it through a CapturingFunction holding sync and the entity.
 */
public final class PagingSyncFunction extends AbstractLambda implements OneArgFunction {

    public final int kind;
    public final NetworkPagingSync sync;

    public PagingSyncFunction(NetworkPagingSync sync, int kind){
        super(1);
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public final Object invoke(Object o) {
        return applyEntity((PagingEntity) o);
    }

    public final DataFlow applyEntity(PagingEntity it) {
        switch (kind) {
            case 0:
                u5_2.n("it", it);
                sync.cacheToDB(it.getData());
                return DataFlow.just(it);
            default:
                u5_2.n("it", it);
                DataFlow local = sync.fetchDb();
                CapturingFunction convert = new CapturingFunction(sync, 8, it);
                FunctionAdapter adapter = new FunctionAdapter(28, convert);
                return new MappedFlow(local, adapter, 1);
        }
    }
}

/*
 * Kotlin one-argument function that rebuilds a stored PagingEntity around new data. The copy keeps
 * the entity's total data and total page and takes the value passed to invoke as its data. Both
 * kinds behave the same.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PagingCopyFunction extends Lambda implements Function1 {

    public final int kind;
    public final PagingEntity entity;


    public PagingCopyFunction(PagingEntity entity, int kind)
    {
        super(1);
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object data)   {
        switch(kind) {
            case 0:
                return copyEntity(data);
            default:
                return copyEntity(data);
        }
    }

    /**
     * Null data throws before copy runs. For example, totals 40 and 4 with a new list L give an
     * entity with 40, 4 and L.
     */
    public final PagingEntity copyEntity(Object data) {
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "data");
                return entity.copy(entity.getTotalData(), entity.getTotalPage(), data);
            default:
                Intrinsics.checkNotNullParameter(data, "data");
                return entity.copy(entity.getTotalData(), entity.getTotalPage(), data);
        }
    }

}

package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkSyncReverse;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Forwards stream values to the sync library step selected by {@code kind}. */
public final class PagingDispatcher implements Consumer, Function {
    /**
     * Selects the branch in both accept and apply. A value with no case of its own falls to that
     * method's default, so for example kind 16 passed to accept runs NetworkPagingSync.f.
     */
    public final int kind;
    public final Function1 callback;

    public PagingDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 clickCallback = this.callback;
        // Cases 0 and 1 name the core.network NetworkPagingSync in full. Cases 24 to 26 and the
        // default use the imported rxjava2.flowable class of the same simple name, so these calls
        // reach different classes.
        switch (kind) {
            case 0:
                clickCallback.invoke(obj);
                return;
            case 1:
                clickCallback.invoke(obj);
                return;
            case 7:
                clickCallback.invoke(obj);
                return;
            case 8:
                clickCallback.invoke(obj);
                return;
            case 14:
                clickCallback.invoke(obj);
                return;
            case 15:
                clickCallback.invoke(obj);
                return;
            case 19:
                clickCallback.invoke(obj);
                return;
            case 20:
                clickCallback.invoke(obj);
                return;
            case 24:
                clickCallback.invoke(obj);
                return;
            case 25:
                clickCallback.invoke(obj);
                return;
            case 26:
                clickCallback.invoke(obj);
                return;
            default:
                clickCallback.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 clickCallback = this.callback;
        // The kinds listed here do not overlap those listed in accept, but unlisted kinds,
        // including accept's own, reach NetworkPagingSyncReverse.c.
        switch (kind) {
            case 16:
                return clickCallback.invoke(obj);
            case 17:
                return clickCallback.invoke(obj);
            case 18:
                return clickCallback.invoke(obj);
            case 21:
                return clickCallback.invoke(obj);
            case 22:
                return clickCallback.invoke(obj);
            case 23:
                return clickCallback.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(clickCallback, "$tmp0");
                // The callback result is cast to PagingEntity, so any other type throws
                // ClassCastException here.
                return (PagingEntity) clickCallback.invoke(obj);
            default:
                return clickCallback.invoke(obj);
        }
    }
}

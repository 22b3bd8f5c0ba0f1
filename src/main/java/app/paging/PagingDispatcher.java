package app.paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.NetworkSyncReverse;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;

import callbacks.ClickCallback;

import streamfunctions.ValueConsumer;
import streamfunctions.ValueFunction;

/** Forwards stream values to the sync library step selected by {@code kind}. */
public final class PagingDispatcher implements ValueConsumer, ValueFunction {
    /**
     * Selects the branch in both accept and apply. A value with no case of its own falls to that
     * method's default, so for example kind 16 passed to accept runs NetworkPagingSync.f.
     */
    public final int kind;
    public final ClickCallback callback;

    public PagingDispatcher(int kind, ClickCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ClickCallback clickCallback = this.callback;
        // Cases 0 and 1 name the core.network NetworkPagingSync in full. Cases 24 to 26 and the
        // default use the imported rxjava2.flowable class of the same simple name, so these calls
        // reach different classes.
        switch (kind) {
            case 0:
                com.alneno.viewbinding.core.network.NetworkPagingSync.a(clickCallback, obj);
                return;
            case 1:
                com.alneno.viewbinding.core.network.NetworkPagingSync.b(clickCallback, obj);
                return;
            case 7:
                com.alneno.viewbinding.core.network.NetworkSync.b(clickCallback, obj);
                return;
            case 8:
                com.alneno.viewbinding.core.network.NetworkSync.a(clickCallback, obj);
                return;
            case 14:
                com.alneno.viewbinding.core.network.NetworkSyncReverse.c(clickCallback, obj);
                return;
            case 15:
                com.alneno.viewbinding.core.network.NetworkSyncReverse.h(clickCallback, obj);
                return;
            case 19:
                com.alneno.viewbinding.core.network.NetworkSyncReverse.a(clickCallback, obj);
                return;
            case 20:
                com.alneno.viewbinding.core.network.NetworkSyncReverse.f(clickCallback, obj);
                return;
            case 24:
                NetworkPagingSync.e(clickCallback, obj);
                return;
            case 25:
                NetworkPagingSync.d(clickCallback, obj);
                return;
            case 26:
                NetworkPagingSync.a(clickCallback, obj);
                return;
            default:
                NetworkPagingSync.f(clickCallback, obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        ClickCallback clickCallback = this.callback;
        // The kinds listed here do not overlap those listed in accept, but unlisted kinds,
        // including accept's own, reach NetworkPagingSyncReverse.c.
        switch (kind) {
            case 16:
                return NetworkSyncReverse.d(clickCallback, obj);
            case 17:
                return NetworkSyncReverse.e(clickCallback, obj);
            case 18:
                return NetworkSyncReverse.b(clickCallback, obj);
            case 21:
                return NetworkPagingSync.c(clickCallback, obj);
            case 22:
                return NetworkPagingSync.b(clickCallback, obj);
            case 23:
                return NetworkPagingSync.h(clickCallback, obj);
            case 28:
                u5_2.n("$tmp0", clickCallback);
                // The callback result is cast to PagingEntity, so any other type throws
                // ClassCastException here.
                return (PagingEntity) clickCallback.invoke(obj);
            default:
                return NetworkPagingSyncReverse.c(clickCallback, obj);
        }
    }
}

package com.alneno.viewbinding.core.network.rxjava2.observable

import androidx.annotation.Keep

/** The RxJava 2 Observable variant of the paging sync: the core NetworkPagingSync's hooks and chain. */
@Keep
abstract class NetworkPagingSync<Api : Any, Db : Any> : com.alneno.viewbinding.core.network.NetworkPagingSync<Api, Db>()

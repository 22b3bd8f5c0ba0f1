package com.alneno.viewbinding.core.network.rxjava2.observable

import androidx.annotation.Keep

/** The RxJava 2 Observable variant of the reverse sync: the core NetworkSyncReverse's hooks and chain. */
@Keep
abstract class NetworkSyncReverse<Api : Any, Db : Any> : com.alneno.viewbinding.core.network.NetworkSyncReverse<Api, Db>()

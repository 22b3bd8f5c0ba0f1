package com.alneno.viewbinding.core.network.rxjava2.observable

import androidx.annotation.Keep

/** The RxJava 2 Observable variant of the forward sync: the core NetworkSync's hooks and chain. */
@Keep
abstract class NetworkSync<Api : Any, Db : Any> : com.alneno.viewbinding.core.network.NetworkSync<Api, Db>()

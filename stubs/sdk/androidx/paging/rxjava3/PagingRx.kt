/*
 * Stand-in for androidx.paging:paging-rxjava3's Flowable helper cachedIn (see RxPagingSource.kt): the
 * library's PagingRx.kt API, built on the Flow API of paging-common.
 */
@file:JvmName("PagingRx")

package androidx.paging.rxjava3

import androidx.paging.PagingData
import androidx.paging.cachedIn as cachedInFlow
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.asFlowable

/** Caches the paging data in [scope], so new subscribers share it (as paging-rxjava3's cachedIn). */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedInFlow(scope).asFlowable()

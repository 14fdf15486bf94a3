package com.cyridex.feature_image_generation.processing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun <T, R> Flow<T>.accumulateImageLink(
    transform: suspend (value: List<T>) -> R,
): Flow<R> =
    flow<List<T>> {
        // The same mutable list is emitted every time, so a transform that keeps it sees later
        // additions.
        val total = mutableListOf<T>()
        // on an error, emit what has been accumulated so far instead of failing
        catch {
            this@flow.emitAll(flowOf(total))
        }.collect {
            total.add(it)
            emit(total)
        }
    }.map(transform)

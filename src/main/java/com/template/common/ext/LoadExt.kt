package com.template.common.ext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs block off the main thread; its result is taken with then.
 */
fun <T> load(block: () -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO) { block() }

/**
 * Hands the result of load to block on the main thread.
 */
infix fun <T> Deferred<T>.then(block: (T) -> Unit) = GlobalScope.launch(Dispatchers.Main) { block(await()) }

package com.cyridex.lib_open_ai.tokens.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import builders.launch
import com.knuddels.jtokkit.Encodings
import dispatchers.IoDispatcher
import encoder.BillingClientImpl
import jobs.Job
import kotlinx.coroutines.b_2
import tokenizer.Tokenizer

class JTokkitTokenizer(
    dispatcherIo: IoDispatcher,
) : Tokenizer, DefaultLifecycleObserver {

    private val dispatcher: b_2 = dispatcherIo
    private var job: Job? = null
    private var encoding: BillingClientImpl? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Built on the IO dispatcher, off the caller's thread; cut and getTokensNumber wait for
        // this job before reading encoding.
        job = owner.lifecycleScope.launch(dispatcher) {
            encoding = Encodings.newDefaultEncodingRegistry()
                .getEncodingForModel(GPT_MODEL)
        }
    }

    override suspend fun cut(text: String, maxTokens: Int) = afterInit {
        encoding?.cutTokens(text, maxTokens)
    }

    override suspend fun getTokensNumber(text: String) = afterInit {
        encoding?.countTokens(text)
    }

    // Waits for the initialization job started in onCreate before running the callback
    private suspend fun <T> afterInit(callback: suspend () -> T) = run {
        // If onCreate never ran, or the owner's scope was cancelled first, nothing delays the
        // callback, so encoding stays null and callers get null.
        job?.join()
        callback()
    }
}

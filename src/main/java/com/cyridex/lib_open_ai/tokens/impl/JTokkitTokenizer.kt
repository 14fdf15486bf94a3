package com.cyridex.lib_open_ai.tokens.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.Encoding
import com.knuddels.jtokkit.api.ModelType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tokenizer.Tokenizer

class JTokkitTokenizer(
    dispatcherIo: IoDispatcher,
) : Tokenizer, DefaultLifecycleObserver {

    private val dispatcher: CoroutineDispatcher = dispatcherIo
    private var job: Job? = null
    internal var encoding: Encoding? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Built on the IO dispatcher, off the caller's thread; cut and getTokensNumber wait for
        // this job before reading encoding.
        job = owner.lifecycleScope.launch(dispatcher) {
            encoding = Encodings.newDefaultEncodingRegistry()
                .getEncodingForModel(ModelType.GPT_3_5_TURBO)
        }
    }

    override suspend fun cut(text: String, maxTokens: Int) = afterInit {
        encoding?.let { cutText(this, text, maxTokens) } ?: text
    }

    override suspend fun getTokensNumber(text: String) = afterInit {
        encoding?.countTokens(text) ?: 0
    }

    // Waits for the initialization job started in onCreate before running the callback
    internal suspend fun <T> afterInit(callback: suspend () -> T) = run {
        // If onCreate never ran, or the owner's scope was cancelled first, nothing delays the
        // callback, so encoding stays null: the text is left whole and counts 0 tokens.
        job?.join()
        callback()
    }
}

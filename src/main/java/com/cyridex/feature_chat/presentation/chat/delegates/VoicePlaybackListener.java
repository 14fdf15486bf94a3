package com.cyridex.feature_chat.presentation.chat.delegates;

import android.speech.tts.UtteranceProgressListener;

import logging.Logger2;

/**
 * Maps text-to-speech progress callbacks onto owner state updates.
 */
public final class VoicePlaybackListener extends UtteranceProgressListener {
    public final MessageActionsViewModelDelegate owner;

    public VoicePlaybackListener(MessageActionsViewModelDelegate messageActionsViewModelDelegate) {
        this.owner = messageActionsViewModelDelegate;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        Logger2.log(new Object[0]);
        MessageActionsViewModelDelegate messageActionsViewModelDelegate = this.owner;
        messageActionsViewModelDelegate.analyticsAdapter.trackEvent("voice_message_finished");
        // Analytics fires before the state update, and only on normal completion; errors and stops
        // are not tracked.
        messageActionsViewModelDelegate.updateState(MessageActionsViewModelDelegate$onAttached$2$onDone$1.INSTANCE);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        this.owner.updateState(MessageActionsViewModelDelegate$onAttached$2$onError$1.INSTANCE);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str, int i) {
        // The base implementation forwards to onError(String), which sets the error state; without
        // this call coded errors would leave the state unchanged.
        super.onError(str, i);
        Logger2.log(new Object[0]);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        Logger2.log(new Object[0]);
        // Only onStart passes the utterance id into state.
        this.owner.updateState(new MessageActionsViewModelDelegate$onAttached$2$onStart$1(str));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean interrupted) {
        Logger2.log(new Object[0]);
        this.owner.updateState(MessageActionsViewModelDelegate$onAttached$2$onStop$1.INSTANCE);
    }
}

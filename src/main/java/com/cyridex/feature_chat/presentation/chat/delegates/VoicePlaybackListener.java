/*
 * Listens to Android text-to-speech utterance progress and forwards start, finish, stop and error
 * to the owning delegate as state updates passed to reduce, logging along the way. Finishing also
 * records an analytics event.
 */
package com.cyridex.feature_chat.presentation.chat.delegates;

import android.speech.tts.UtteranceProgressListener;

import logging.Logger;

public final class VoicePlaybackListener extends UtteranceProgressListener {
    public final MessageActionsViewModelDelegate owner;

    public VoicePlaybackListener(MessageActionsViewModelDelegate messageActionsViewModelDelegate) {
        this.owner = messageActionsViewModelDelegate;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        Logger.INSTANCE.log(new Object[0]);
        MessageActionsViewModelDelegate messageActionsViewModelDelegate = this.owner;
        messageActionsViewModelDelegate.getAnalyticsAdapter().logEvent("voice_message_finished");
        messageActionsViewModelDelegate.reduce(OnDoneStateUpdate.INSTANCE);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        this.owner.reduce(OnErrorStateUpdate.INSTANCE);
    }

    /**
     * The base implementation forwards to the one-argument onError, so the error state update is
     * still reduced before the log call runs.
     */
    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str, int i) {
        super.onError(str, i);
        Logger.INSTANCE.log(new Object[0]);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        Logger.INSTANCE.log(new Object[0]);
        // Only the start update carries the utterance id; the other callbacks drop it.
        this.owner.reduce(new OnStartStateUpdate(str));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean interrupted) {
        Logger.INSTANCE.log(new Object[0]);
        this.owner.reduce(OnStopStateUpdate.INSTANCE);
    }
}

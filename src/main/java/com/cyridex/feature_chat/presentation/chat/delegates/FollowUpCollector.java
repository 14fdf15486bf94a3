/*
 * Collects String values from a flow and hands each one to the delegate's reduce method as a
 * LoadFollowUpQuestionsState. The state also carries the scope, the auto-play flag and the bot
 * answer captured at construction, so every emission from one collector reuses those same three
 * values.
 */
package com.cyridex.feature_chat.presentation.chat.delegates;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FollowUpCollector implements FlowCollector {
    public final boolean autoPlay;
    public final CoroutineScope dependencies;
    public final FollowUpViewModelDelegate delegate;
    public final Message.BotAnswer botAnswer;

    public FollowUpCollector(FollowUpViewModelDelegate followUpViewModelDelegate, CoroutineScope coroutineScope, boolean autoPlay, Message.BotAnswer botAnswer) {
        this.delegate = followUpViewModelDelegate;
        this.dependencies = coroutineScope;
        this.autoPlay = autoPlay;
        this.botAnswer = botAnswer;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a String; a
        // null passes the cast and is forwarded.
        String str = (String) obj;
        this.delegate.reduce(new LoadFollowUpQuestionsState(this.dependencies, str, this.delegate, this.autoPlay, this.botAnswer));
        return Unit.INSTANCE;
    }
}

/*
 * Receives values from a coroutine flow and turns each one into a state update on the chat view
 * model. One collector class serves two flows, and the kind field picks which branch handles each
 * value.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Unit;

import logging.Logger2;

import continuation.Continuation;

import flow.FlowCollector;

public final class ChatStateCollector implements FlowCollector {
    // 0 collects String values, any other value collects Int values
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatStateCollector(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ChatViewModel chatViewModel = this.viewModel;
        // Each branch casts the emitted value, so a String sent to a non-zero collector, or a
        // number sent to kind 0, throws ClassCastException.
        switch (i) {
            case 0:
                final String str = (String) obj;
                Logger2.log(new Object[0]);
                chatViewModel.updateState(new ChatViewModel$onScreenCreated$2$1$1(str));
                return Unit.INSTANCE;
            default:
                // Any Number is accepted, and intValue narrows it, so 3.7 becomes 3.
                int intValue = ((Number) obj).intValue();
                chatViewModel.updateState(new ChatViewModel$onScreenCreated$3$1$1(intValue));
                return Unit.INSTANCE;
        }
    }
}

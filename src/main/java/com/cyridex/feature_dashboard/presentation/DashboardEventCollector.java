package com.cyridex.feature_dashboard.presentation;

import dashboard.ResetInputAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

/**
 * One collector class serves several flows. type picks the handler: 0 takes a query string, 1 the
 * free messages left, and any other value (a recognizer error) resets the input.
 */
public final class DashboardEventCollector implements FlowCollector {
   // Selects which flow this collector handles.
   public final int type;
   public final DashboardViewModel viewModel;

   public DashboardEventCollector(DashboardViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.type) {
         case 0:
            String query = (String)value;
            Logger.INSTANCE.log(new Object[0]);
            DashboardViewModel viewModel = this.viewModel;
            viewModel.updateState((Function1) new VoiceInputUpdate(query));
            return Unit.INSTANCE;
         case 1:
            int freeMessagesCount = ((Number)value).intValue();
            this.viewModel.updateState((Function1) new FreeMessagesCountUpdate(freeMessagesCount));
            return Unit.INSTANCE;
         default:
            ((Number)value).intValue();
            // The emitted value is unused but is still cast to Number first, so a non-Number
            // throws before the action is sent.
            this.viewModel.sendAction(ResetInputAction.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}

package com.cyridex.feature_dashboard.presentation;

import events.OpenKeyboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

/**
 * One collector class serves several flows. type picks the handler: 0 takes a query string, 1 a
 * keyboard height, and any other value opens the keyboard.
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
            Logger.log(new Object[0]);
            DashboardViewModel viewModel = this.viewModel;
            viewModel.updateState(new DashboardViewModel$onScreenCreated$2$1$1(query));
            return Unit.INSTANCE;
         case 1:
            int keyboardHeight = ((Number)value).intValue();
            this.viewModel.updateState(new DashboardViewModel$onScreenCreated$5$1$1(keyboardHeight));
            return Unit.INSTANCE;
         default:
            ((Number)value).intValue();
            // The emitted value is unused but is still cast to Number first, so a non-Number
            // throws before the action is sent.
            this.viewModel.sendAction(OpenKeyboard.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}

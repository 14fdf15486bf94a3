package app.chat.action;

import app.base.collectors.ViewAction;

/**
 * Represents a generic UI action.
 */
public abstract class UiAction implements ViewAction {
}

package app.dashboard

import app.base.collectors.ViewAction

/**
 * Actions of the dashboard.
 */
abstract class DashboardAction : ViewAction

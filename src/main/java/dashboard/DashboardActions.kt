package dashboard

import app.dashboard.DashboardAction

/** Puts the dashboard input back to its idle state. */
object ResetInputAction : DashboardAction()

/** The scan button of the dashboard input was tapped. */
object ScanAction : DashboardAction()

package dashboard

/**
 * The fragment that hosts the dashboard tab.
 */
interface DashboardHost

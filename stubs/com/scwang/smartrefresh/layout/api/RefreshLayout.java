// Stand-in for SmartRefreshLayout's api.RefreshLayout (com.scwang.smartrefresh), written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-to-refresh layout as its refresh listener sees it.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);
}

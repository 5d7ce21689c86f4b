// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (called members only): the type handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}

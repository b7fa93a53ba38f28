// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** 刷新布局，回调里传回的就是它（本应用不经它调用什么） */
public interface RefreshLayout {
}

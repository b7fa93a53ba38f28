// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served): a title line and a "last updated" line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;
    private final TextView time;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        // Text only: the library's ClassicsHeader also shows an arrow and a progress image beside
        // these lines.
        title = new TextView(context);
        title.setTextSize(16);
        time = new TextView(context);
        addView(title);
        addView(time);
        onStateChanged(STATE_PULL);
    }

    /** 文字颜色 */
    public ClassicsHeader setAccentColorId(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        title.setTextColor(color);
        time.setTextColor(color);
        return this;
    }

    /** 背景颜色 */
    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** 时间文字大小(sp) */
    public ClassicsHeader setTextSizeTime(float sp) {
        time.setTextSize(sp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case STATE_RELEASE:
                title.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                title.setText("正在刷新...");
                break;
            case STATE_FINISH:
                title.setText("刷新完成");
                time.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
                break;
            default:
                title.setText("下拉可以刷新");
                break;
        }
    }
}

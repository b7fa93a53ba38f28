/*
 * Base holder that inflates the given layout resource against root without attaching it, then
 * binds the subclass's annotated view fields. Subclasses fill those views in bindData.
 */
package com.quatetix.source.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 通用 ViewHolder：加载条目布局并用 ButterKnife 绑定子类的 @BindView 字段。
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {

    public CommonHolder(Context context, ViewGroup root, int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        // Binding runs right after inflation, so the subclass's view fields are set before any
        // bindData call.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public abstract void bindData(T data, int position);
}

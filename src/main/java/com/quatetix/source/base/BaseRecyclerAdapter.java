/*
 * Keeps one list of items for a RecyclerView and drives binding from it. onCreateViewHolder asks
 * the subclass for a holder through setViewHolder, and onBindViewHolder hands each holder its item
 * and position. Every change made through setDataList or addItems ends in notifyDataSetChanged,
 * which redraws the whole list.
 */
package com.quatetix.source.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类只需提供 holder，数据的设置、追加和读取在这里完成。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonHolder<T>> {

    //setDataList 直接保存调用方的列表，可为 null
    protected List<T> dataList = new ArrayList<>();

    /**
     * Stored here but never called by this class; holders in subclasses read it and invoke it on
     * taps.
     */
    protected OnItemClickListener<T> onItemClickListener;

    public abstract CommonHolder<T> setViewHolder(ViewGroup parent);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    //分页加载时追加到当前列表后面
    public void addItems(List<T> items) {
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return dataList.get(position);
    }

    @NonNull
    @Override
    public CommonHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of a subclass uses the single holder kind that
        // setViewHolder returns.
        return setViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder<T> holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener<T> {
        void onClick(int position, T data);
    }
}

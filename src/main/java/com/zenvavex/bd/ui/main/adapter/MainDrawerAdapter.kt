/*
 * Shows a fixed array of strings as a RecyclerView list. Each row inflates
 * adapter_drawer_menu_item and puts the string at its position into tv_title.
 */
package com.zenvavex.bd.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvavex.bd.R

class MainDrawerAdapter(context: Context, datas: Array<String>) :
    RecyclerView.Adapter<MainDrawerAdapter.DrawViewHolder>() {
    lateinit var mDatas: Array<String>
    lateinit var mContext: Context

    /**
     * The constructor arguments are assigned here, so both lateinit fields are set before the
     * RecyclerView calls the adapter.
     */
    init {
        mContext = context
        mDatas = datas
    }

    override fun getItemCount() = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_drawer_menu_item, parent, false)
        return DrawViewHolder(view)
    }

    override fun onBindViewHolder(holder: DrawViewHolder, position: Int) {
        holder.tv_title.text = mDatas[position]
    }

    inner class DrawViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once for each holder, so binding only sets the text.
         */
        val tv_title: TextView = view.findViewById(R.id.tv_title)

    }
}

package com.meltevik.module_man_manager.mvp.ui.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerBean
import com.meltevik.module_man_manager.mvp.ui.business.adapter.BusinessBrokerAdapter

/**
 * One page of BusinessBrokerActivity: the paid or the unpaid brokers of a store. The activity
 * fetches both lists and hands each page its own through resetData.
 */
class BusinessBrokerFragment : Fragment() {
    private val brokers = ArrayList<BusinessBrokerBean>()
    private val brokerAdapter = BusinessBrokerAdapter(brokers)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = brokerAdapter
            }

    /**
     * Replaces the shown brokers. Null shows an empty page. The data may arrive before the view
     * exists; the adapter keeps it until then.
     */
    fun resetData(data: List<BusinessBrokerBean>?) {
        brokers.clear()
        data?.let { brokers.addAll(it) }
        brokerAdapter.notifyDataSetChanged()
    }
}

/*
 * Adds a view model to the binding fragment. onCreateView creates the binding, then the model,
 * then calls initView, so both are ready inside initView.
 */
package com.talvidex.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvidex.user.base.model.BaseViewModel

abstract class BaseModelFragment<M : BaseViewModel, B : ViewBinding> : BaseFragment<B>() {

    lateinit var model: M
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This replaces the parent's onCreateView without calling super, so the model is created
        // before initView.
        binding = createViewBinding()
        model = createViewModel()
        initView()
        return binding.root
    }

    protected abstract fun createViewModel(): M
}

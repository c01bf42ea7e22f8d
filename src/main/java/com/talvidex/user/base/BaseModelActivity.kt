/*
 * Base activity that adds a typed view model: onCreate builds the model through createViewModel
 * before calling the base onCreate, so the model exists before that work runs.
 */
package com.talvidex.user.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvidex.user.base.model.BaseViewModel

abstract class BaseModelActivity<M : BaseViewModel, B : ViewBinding> : BaseActivity<B>() {

    @get:JvmName("model")
    lateinit var model: M
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        model = createViewModel()
        super.onCreate(savedInstanceState)
    }

    fun getModel(): M = model

    protected abstract fun createViewModel(): M
}

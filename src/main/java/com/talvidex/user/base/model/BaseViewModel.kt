package com.talvidex.user.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {
    /** Set to true when a request answers 301 (login needed). */
    val noAuth = MutableLiveData<Boolean>()

    /** Runs block off the main thread (Dispatchers.IO unless a context is given); callers block on I/O in it. */
    fun launch(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context ?: Dispatchers.IO, block = block)
}

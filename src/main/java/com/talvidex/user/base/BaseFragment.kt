/*
 * Fragment counterpart of the activity base: onCreateView builds the subclass binding, calls
 * initView, and returns the root view. It also keeps one lazily created, non-cancelable loading
 * dialog.
 */
package com.talvidex.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talvidex.user.dialog.CustomProgressDialog

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    protected lateinit var binding: B  // 使用 lateinit 延迟初始化，避免 !!

    private var loadingDialog: CustomProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is set before initView so subclasses can use it there.
        binding = createViewBinding()
        initView()
        return binding.root
    }

    protected abstract fun createViewBinding(): B

    protected abstract fun initView()

    protected open fun showLoading(txt: String? = null) {
        if (loadingDialog == null) {
            // requireContext throws if the fragment is not attached, so call this only while
            // attached.
            loadingDialog = CustomProgressDialog(requireContext())
            loadingDialog?.setCancelable(false)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    protected open fun hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }
}

/*
 * A feedback form with selectable type chips in a three-column grid, a description capped at 200
 * characters with a live counter, and an optional phone number. The type list is requested last.
 * When it arrives it is copied into listType, the first type is preselected, and the grid is
 * refreshed. Submitting needs non-empty trimmed text and a type id, and any value from the success
 * LiveData closes the screen.
 */
package com.talvidex.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityFeedbackBinding
import com.talvidex.user.adapter.FeedbackAdapter
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.FeedbackTypeModel
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.router.RouterPath

@Route(path = RouterPath.FEED_BACK)
class FeedbackActivity : BaseModelActivity<UserViewModel, ActivityFeedbackBinding>() {
    private lateinit var adapter: FeedbackAdapter
    /**
     * The same list object is handed to the adapter, so it is only mutated in place (clear,
     * addAll, flag changes) and then followed by notifyDataSetChanged, never reassigned.
     */
    private var listType = ArrayList<FeedbackTypeModel>()

    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "意见反馈"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener {
            val content = binding.etDesc.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show("请输入反馈内容")
                return@setOnClickListener
            }
            // If nothing is selected the first type is used. For example, types with ids 3 and 5
            // and no selection submit id 3. An empty list leaves -1 and shows the prompt.
            var id = listType.firstOrNull { it.isSelected }?.id ?: -1
            if (id < 0 && listType.isNotEmpty()) {
                id = listType[0].id
            }
            if (id < 0) {
                ToastUtils.show("请选择反馈类型")
                return@setOnClickListener
            }
            // The phone number is trimmed but not validated, so an empty string is sent when it is
            // left blank.
            model.submitFeedback(content, id, binding.etPhoneNumber.text.toString().trim())
        }

        adapter = FeedbackAdapter(R.layout.item_feedback, listType)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        // Every flag is cleared before the clicked one is set, which keeps at most one type
        // selected.
        adapter.setOnItemClickListener { adp, _, position ->
            listType.forEachIndexed { index, feedbackTypeModel ->
                feedbackTypeModel.isSelected = false
            }
            listType[position].isSelected = true
            adp.notifyDataSetChanged()
        }

        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Detach while editing the text so the change below does not re-trigger this watcher
                binding.etDesc.removeTextChangedListener(this)
                // Whitespace-only text shows 0/200 even though the characters stay in the field.
                if (TextUtils.isEmpty(binding.etDesc.text.toString().trim())) {
                    binding.tvCount.text = "0/200"
                } else {
                    val content = binding.etDesc.text.toString()
                    // For example, pasting 205 characters cuts the text to the first 200, moves
                    // the cursor to the end, and the counter then reads 200/200.
                    if (content.length > 200) {
                        binding.etDesc.setText(content.substring(0, 200))
                        binding.etDesc.setSelection(binding.etDesc.text.length)
                    }
                    // The counter uses the untrimmed length, so leading and trailing spaces count
                    // toward the 200.
                    binding.tvCount.text = "${binding.etDesc.text.length}/200"
                }
                binding.etDesc.addTextChangedListener(this)
            }
        })

        // A null reply is ignored. A new list replaces the old one, so any earlier choice is lost
        // and the first type is selected again.
        model.getFeedbackInfo().observe(this) {
            if (it != null) {
                listType.clear()
                listType.addAll(it)
                if (listType.isNotEmpty()) {
                    listType[0].isSelected = true
                }
                adapter.notifyDataSetChanged()
            }

        }

        // The emitted value is not checked, so any emission counts as success.
        model.getFeedbackSuccess().observe(this) {
            ToastUtils.show("提交成功")
            finish()
        }

        // The request is sent only after the adapter and both observers are in place.
        model.getFeedbackList()

    }

}

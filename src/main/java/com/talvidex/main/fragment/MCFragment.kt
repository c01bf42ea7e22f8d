/*
 * Lets the user pick an icon for each of six cube faces in a bottom sheet and hands the resulting
 * query string to onSelectAction. setupDialog inflates the layout, wires the face slots and
 * buttons, then initData observes the two LiveData streams of IconModel. When type names arrive
 * they fill a horizontal list and the first type's icons are requested. Icons fill a five-column
 * grid, and tapping one shows it in the current face slot and records it in iconSelectedMap. OK
 * runs genParams, which applies the usage gate, builds the string and dismisses.
 */
package com.talvidex.main.fragment

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.main.databinding.FragmentIconBinding
import com.talvidex.main.databinding.ItemIconBinding
import com.talvidex.main.databinding.ItemTypeBinding
import com.talvidex.main.model.Icon
import com.talvidex.main.model.IconModel
import com.talvidex.user.adapter.BindViewAdapterConfig
import com.talvidex.user.adapter.ViewBindAdapter
import com.talvidex.user.adapter.bindAdapter
import com.talvidex.user.common.Constants
import com.talvidex.user.data.AppInfo
import com.talvidex.user.utils.AppConfigUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talvidex.router.RouterPath

class MCFragment : BottomSheetDialogFragment() {
    val model: IconModel = IconModel()

    // 3D地址
    val baseUrl = "https://assets.example/app-h5/3dcube/dist/res/"
    /**
     * Default face values in slot order top, bottom, front, end, left, right. genParams splits
     * this on "&" and "=", so pair i must line up with slot i of iconViewList and iconSelectedMap.
     */
    private val params = "top=cat&bottom=dog&front=pig&end=sheep&left=koala&right=parrot"

    // 图标类型
    lateinit var typeAdapter: ViewBindAdapter<String, ItemTypeBinding>

    // 图标列表
    lateinit var iconAdapter: ViewBindAdapter<Icon, ItemIconBinding>

    // 图标圆圈列表
    private val iconViewList = mutableListOf<ImageView>()

    // 图标选中
    private var iconSelectedMap = hashMapOf<Int, Icon>()

    // 布局
    lateinit var binding: FragmentIconBinding

    // 选中图标当前所在位置
    private var selectedIndex = 0

    // 成功回调
    var onSelectAction: ((String) -> Unit)? = null

    /**
     * Order matters here: the binding must be inflated before setContentView, and the root only
     * has the sheet container as its parent after setContentView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentIconBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The cast throws if the sheet container is not laid out inside a CoordinatorLayout.
        val sheetParams: CoordinatorLayout.LayoutParams =
            (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = sheetParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<View>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // 添加头部图标
        iconViewList.clear()
        // Insertion order defines slot indices 0 to 5, which selectedIndex and the params pairs
        // depend on.
        iconViewList.add(binding.ivColor1)
        iconViewList.add(binding.ivColor2)
        iconViewList.add(binding.ivColor3)
        iconViewList.add(binding.ivColor4)
        iconViewList.add(binding.ivColor5)
        iconViewList.add(binding.ivColor6)
        // Panel child i selects slot i, which assumes the panel children are in the same order as
        // iconViewList. Clearing every child first keeps exactly one highlighted.
        binding.llPanel.children.forEachIndexed { i, view ->
            view.setOnClickListener {
                selectedIndex = i
                binding.llPanel.children.forEach { it.isSelected = false }
                view.isSelected = true
            }
        }
        // Starts on slot 0, the top face.
        selectedIndex = 0
        binding.llColor1.isSelected = true
        // 初始化动作
        binding.tvOk.setOnClickListener {
            genParams()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        initData()
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object :
        BottomSheetBehavior.BottomSheetCallback() {
        // Swiping the sheet fully hidden dismisses the fragment instead of leaving it attached
        // while invisible.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            //newState 当前状态
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                //关闭dialog
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Builds the result from the params defaults plus the picks. For example, if only slot 2 holds
     * an icon named x, it produces "top=cat&bottom=dog&front=x&end=sheep&left=koala&right=parrot&"
     * followed by the fixed bg pair.
     */
    private fun genParams() {
        // The gate applies only to non-VIP users when payment is enabled. An allowed use is
        // counted through saveMakeTimes before the result is built. A denied use opens the VIP
        // route, finishes the host activity and never calls onSelectAction.
        if (!AppInfo.isVip() && AppConfigUtils.getUserConfig().payEnabled == AppConfigUtils.OPEN_VALUE) {
            if (!Constants.canMakeContinue("cube")) {
                ARouter.getInstance().build(RouterPath.VIP).navigation()
                ToastUtils.showShort("开通会员可享受更多权益")
                requireActivity().finish()
                return
            }
            Constants.saveMakeTimes("cube")
        }
        val paramsList = params.split("&")
        val sb = StringBuilder()
        for (i in 0..5) {
            // An unpicked slot keeps its default pair. A picked slot keeps the default key and
            // swaps in the icon name as the value.
            if (iconSelectedMap[i] != null) {
                val key = paramsList[i].split("=")[0]
                val v = iconSelectedMap[i]?.name
                sb.append("${key}=${v}&")
            } else {
                sb.append("${paramsList[i]}&")
            }
        }
        sb.append("bg=*000000")
        onSelectAction?.invoke(sb.toString())
        dismiss()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The observer is registered before the fetch at the end of this block is triggered. An
        // empty list only shows a toast, and each non-empty emission rebuilds the type adapter.
        model.iconTypeList.observe(this) { iconTypes ->
            if (iconTypes.isEmpty()) {
                ToastUtils.showShort("数据加载失败，请重试")
            } else {
                val linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                val types = mutableListOf<String>()
                // 当前选中的分类
                var index = 0
                types.addAll(iconTypes)
                binding.rvType.bindAdapter(types, false,
                    BindViewAdapterConfig<String, ItemTypeBinding>().apply {
                        layoutManger = linearLayoutManager // 水平滚动
                        onBindView { binding, data, position ->
                            binding.tvType.text = data
                            binding.tvType.isSelected = index == position
                        }
                        onItemClick { binding, data, position ->
                            // 图标分类
                            index = position
                            // Rebinds every row so the highlight moves. The fetch then re-emits
                            // iconList, which rebuilds the grid.
                            typeAdapter.notifyDataSetChanged()
                            model.getIconList(requireContext(), data)
                        }
                    }
                ) {
                    typeAdapter = it
                }
                // Shows the first type's icons before any type is tapped.
                model.getIconList(requireContext(), iconTypes[0])
            }
        }
        model.getIconTypeList(requireContext())
        // Every emission replaces the grid with a fresh copy of the list.
        model.iconList.observe(this) { icons ->
            if (icons.isEmpty()) {
                ToastUtils.showShort("数据加载失败，请重试")
            } else {
                val iconData = mutableListOf<Icon>()
                iconData.addAll(icons)
                binding.rvData.bindAdapter(iconData, false,
                    BindViewAdapterConfig<Icon, ItemIconBinding>().apply {
                        layoutManger = GridLayoutManager(requireContext(), 5)
                        onBindView { binding, data, index ->
                            Glide.with(requireContext()).load(baseUrl + data.fullName).into(binding.ivItem)
                            binding.tvItem.text = data.name
                            // Rebinding clears the mark, so earlier picks are not shown
                            // highlighted after the grid is rebuilt.
                            binding.tvItem.isSelected = false
                        }
                        onItemClick { binding, data, index ->
                            Glide.with(requireContext()).load(baseUrl + data.fullName).into(iconViewList[selectedIndex])
                            iconSelectedMap[selectedIndex] = data
                            binding.tvItem.isSelected = true
                        }
                    }
                ) {
                    iconAdapter = it
                }
            }
        }
    }
}

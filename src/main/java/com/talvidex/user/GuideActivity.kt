/*
 * Runs a five-page, full-screen image guide on vpGuide with the status bar made transparent.
 * Tapping a page moves to the next one. Tapping the last page opens the main screen, stores
 * isFirstInstall as false in the default MMKV instance and closes the guide. Back presses are
 * ignored, so tapping through to the end is the only way out.
 */
package com.talvidex.user

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityGuideBinding
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.utils.CommonUtils
import com.tencent.mmkv.MMKV

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    override fun createViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarTransparent()
        showGuide()
    }

    private fun showGuide() {
        val guideImages = listOf(
            R.drawable.img_guide1,
            R.drawable.img_guide2,
            R.drawable.img_guide3,
            R.drawable.img_guide4,
            R.drawable.img_guide5
        )

        binding.vpGuide.adapter = object : RecyclerView.Adapter<GuideViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // The listener reads currentItem when the tap happens, not the bound position, so
                // it stays correct when holders are recycled. With five images the last index is
                // 4: a tap on index 2 moves to 3, and a tap on 4 leaves the guide.
                imageView.setOnClickListener {
                    if (binding.vpGuide.currentItem == guideImages.size - 1) {
                        CommonUtils.goMainActivity()
                        // The flag is written only after the whole guide has been tapped through.
                        MMKV.defaultMMKV().putBoolean("isFirstInstall", false)
                        finish()
                    } else {
                        binding.vpGuide.currentItem = binding.vpGuide.currentItem + 1
                    }
                }
                return GuideViewHolder(imageView)
            }

            override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
                holder.imageView.setImageResource(guideImages[position])
            }

            override fun getItemCount(): Int {
                return guideImages.size
            }
        }

    }

    /**
     * Keeps the ImageView typed, so onBindViewHolder can set the drawable on it directly.
     */
    private class GuideViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    //屏蔽返回键
    override fun onBackPressed() {

    }

}

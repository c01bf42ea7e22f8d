/*
 * Shows a three-page image guide in a pager inside a dialog. Each tap on a page moves the pager
 * one page forward. A tap on the last page dismisses the dialog and writes false under the key
 * isShowMainGuide in the default MMKV store.
 */
package com.talvidex.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.show
import com.talvidex.main.R
import com.talvidex.main.databinding.DialogGuideBinding
import com.tencent.mmkv.MMKV

class GuideDialog(context: Context) : Dialog(context){
    val binding by lazy { DialogGuideBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Outside taps do not close the dialog, so tapping through to the last page is the way the
        // flag gets written.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showGuide()
    }

    private fun showGuide() {
        val guideImages = listOf(
            R.drawable.img_cube_guide1,
            R.drawable.img_cube_guide2,
            R.drawable.img_cube_guide3
        )

        binding.vpGuide.adapter = object: RecyclerView.Adapter<GuideViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
                // The listener is attached when the view is created but reads currentItem at tap
                // time, so it acts on whatever page is showing, even if the view is reused.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_main_page, parent, false)
                view.setOnClickListener {
                    // Tapping the last page closes the guide and marks it as shown
                    if (binding.vpGuide.currentItem == guideImages.size - 1) {
                        dismiss()
                        MMKV.defaultMMKV().putBoolean("isShowMainGuide", false)
                    } else {
                        // Moves forward by one page; for example, a tap on page 0 sets currentItem
                        // to 1.
                        binding.vpGuide.currentItem++
                    }
                }
                return GuideViewHolder(view)
            }

            override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
                // position indexes guideImages directly; it stays in range because getItemCount
                // reports the list's size of 3.
                holder.rootView.findViewById<ImageView>(R.id.iv_guide).setImageResource(guideImages[position])
            }

            override fun getItemCount() = guideImages.size
        }

        binding.vpGuide.show()
    }

    private class GuideViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
}

/*
 * Draws a rounded bar filled to current/step of the view's width, with step icons spaced across
 * it. Icons up to current use the progress drawable and the rest use the default one. Every public
 * setter invalidates, so changes redraw on the next frame. A step of zero or less draws only the
 * background.
 */
package com.talvidex.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.toColorInt

import com.talvidex.main.R

class StateProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * current is used as given; a value above step, such as 12 of 10, draws a fill wider than the
     * view and marks every icon.
     */
    var current: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * step is both the fill's denominator and the icon count.
     */
    var step: Int = 10
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Changing the id reloads the drawable. Icon size is taken from this drawable for both states.
     */
    var progressDrawableResId = R.drawable.icon_star_sel
        set(value) {
            field = value
            progressDrawable = context.getDrawable(value)
            invalidate()
        }

    var defaultDrawableResId = R.drawable.icon_star_nor
        set(value) {
            field = value
            defaultDrawable = context.getDrawable(value)
            invalidate()
        }

    /**
     * The initializer sets the backing field without calling the setter, so progressPaint,
     * declared below, takes its colour from its own apply block.
     */
    var progressColor = "#FFC168".toColorInt()
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    var bgColor = "#CCCCCC".toColorInt()
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /**
     * The radius is in pixels, not dp.
     */
    private var cornerRadius = 10f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }

    private val backgroundRect = RectF()
    private val progressRect = RectF()

    private var progressDrawable: Drawable? = context.getDrawable(progressDrawableResId)
    private var defaultDrawable: Drawable? = context.getDrawable(defaultDrawableResId)

    private val drawableRect = Rect()

    /**
     * A 3dp inset at top and bottom makes the bar thinner than the view, so icons centred on the
     * full height can overhang it.
     */
    private val verticalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        backgroundRect.set(0f, verticalPadding, width.toFloat(), height - verticalPadding)
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        if (step > 0) {
            // Converting width to float first keeps the fraction. For example, width 300 with
            // current 4 of step 10 fills 120px.
            val progressWidth = (width.toFloat() * current / step)
            progressRect.set(0f, verticalPadding, progressWidth, height - verticalPadding)
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        }

        if (step > 0 && progressDrawable != null && defaultDrawable != null) {
            val drawableWidth = progressDrawable!!.intrinsicWidth
            val drawableHeight = progressDrawable!!.intrinsicHeight
            // Integer spacing, for example width 300, icon 20, step 10 gives 28. Icon i is centred
            // at 28·i, so no icon sits at 0 and the last icon spans 270 to 290.
            val spacing = (width - drawableWidth) / step
            for (i in 1..step) {
                val left = i * spacing - drawableWidth / 2
                val top = (height - drawableHeight) / 2
                drawableRect.set(
                    left,
                    top,
                    left + drawableWidth,
                    top + drawableHeight
                )
                // With current 4, icons 1 through 4 use the progress drawable.
                if (i <= current) {
                    progressDrawable!!.bounds = drawableRect
                    progressDrawable!!.draw(canvas)
                } else {
                    defaultDrawable!!.bounds = drawableRect
                    defaultDrawable!!.draw(canvas)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // getDefaultSize returns the spec size for both AT_MOST and EXACTLY, so wrap_content fills
        // the space offered.
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}

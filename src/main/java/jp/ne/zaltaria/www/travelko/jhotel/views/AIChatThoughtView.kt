/*
 * Animates three marks as a looping thinking indicator. Each mark gets two animators: one scales
 * it between 1.0 and 1.4, and the other fades its background fill between two resource colors. All
 * of them run 400 ms, reverse and repeat forever. The init block builds all six animators but
 * starts none. animationStart launches them with staggered delays, and only stop ends the infinite
 * loops.
 */
package jp.ne.zaltaria.www.travelko.jhotel.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatThoughtViewBinding

class AIChatThoughtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's three marks as children of this
     * LinearLayout, so the animators below act on views inside this view.
     */
    private val binding: AiChatThoughtViewBinding = AiChatThoughtViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var aiChatThoughtMarkOneAnimator: ObjectAnimator? = null
    private val aiChatThoughtMarkOneValueAnimator: ValueAnimator = ValueAnimator()
    private var aiChatThoughtMarkTwoAnimator: ObjectAnimator? = null
    private val aiChatThoughtMarkTwoValueAnimator: ValueAnimator = ValueAnimator()
    private var aiChatThoughtMarkThreeAnimator: ObjectAnimator? = null
    private val aiChatThoughtMarkThreeValueAnimator: ValueAnimator = ValueAnimator()

    init {
        // The same two scale holders are passed to all three mark animators. Each cycle grows from
        // 1.0 to 1.4 over 400 ms and shrinks back, so one full pulse lasts 800 ms.
        val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.4f)
        val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.4f)
        val startColor: Int = ContextCompat.getColor(context, R.color.whiteTwo)
        val endColor: Int = ContextCompat.getColor(context, R.color.greyishTwo)

        aiChatThoughtMarkOneAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.aiChatThoughtMarkOne, pvhX, pvhY).apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        aiChatThoughtMarkOneValueAnimator.setIntValues(startColor, endColor)
        // ArgbEvaluator blends the two colors channel by channel rather than interpolating the
        // packed ints as plain numbers.
        aiChatThoughtMarkOneValueAnimator.setEvaluator(ArgbEvaluator())
        // Each frame writes the interpolated color into the mark's background. That background's
        // current drawable must be a GradientDrawable, or the cast throws on the first update.
        aiChatThoughtMarkOneValueAnimator.addUpdateListener { valueAnimator ->
            (binding.aiChatThoughtMarkOne.background.current as GradientDrawable).setColor(valueAnimator.animatedValue as Int)
        }
        aiChatThoughtMarkOneValueAnimator.duration = 400
        aiChatThoughtMarkOneValueAnimator.repeatMode = ValueAnimator.REVERSE
        aiChatThoughtMarkOneValueAnimator.repeatCount = ValueAnimator.INFINITE

        aiChatThoughtMarkTwoAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.aiChatThoughtMarkTwo, pvhX, pvhY).apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        aiChatThoughtMarkTwoValueAnimator.setIntValues(startColor, endColor)
        aiChatThoughtMarkTwoValueAnimator.setEvaluator(ArgbEvaluator())
        aiChatThoughtMarkTwoValueAnimator.addUpdateListener { valueAnimator ->
            (binding.aiChatThoughtMarkTwo.background.current as GradientDrawable).setColor(valueAnimator.animatedValue as Int)
        }
        aiChatThoughtMarkTwoValueAnimator.duration = 400
        aiChatThoughtMarkTwoValueAnimator.repeatMode = ValueAnimator.REVERSE
        aiChatThoughtMarkTwoValueAnimator.repeatCount = ValueAnimator.INFINITE

        aiChatThoughtMarkThreeAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.aiChatThoughtMarkThree, pvhX, pvhY).apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        aiChatThoughtMarkThreeValueAnimator.setIntValues(startColor, endColor)
        aiChatThoughtMarkThreeValueAnimator.setEvaluator(ArgbEvaluator())
        aiChatThoughtMarkThreeValueAnimator.addUpdateListener { valueAnimator ->
            (binding.aiChatThoughtMarkThree.background.current as GradientDrawable).setColor(valueAnimator.animatedValue as Int)
        }
        aiChatThoughtMarkThreeValueAnimator.setDuration(400)
        aiChatThoughtMarkThreeValueAnimator.repeatMode = ValueAnimator.REVERSE
        aiChatThoughtMarkThreeValueAnimator.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Mark one starts at once, mark two after 130 ms and mark three after 260 ms. A start delay
     * applies only before the first run, and all six animators share the same 400 ms period. The
     * offset therefore persists as a fixed phase lag: mark two peaks at 530 ms and mark three at
     * 660 ms, giving a wave across the marks.
     */
    fun animationStart() {
        aiChatThoughtMarkOneAnimator?.start()
        aiChatThoughtMarkOneValueAnimator.start()

        aiChatThoughtMarkTwoAnimator?.startDelay = 130
        aiChatThoughtMarkTwoValueAnimator.setStartDelay(130)
        aiChatThoughtMarkTwoAnimator?.start()
        aiChatThoughtMarkTwoValueAnimator.start()

        aiChatThoughtMarkThreeAnimator?.startDelay = 260
        aiChatThoughtMarkThreeValueAnimator.setStartDelay(260)
        aiChatThoughtMarkThreeAnimator?.start()
        aiChatThoughtMarkThreeValueAnimator.start()
    }
    /**
     * Cancels all six animators, leaving each mark at whatever scale and color it had at that
     * moment rather than resetting it.
     */
    fun stop() {
        aiChatThoughtMarkOneAnimator?.cancel()
        aiChatThoughtMarkOneValueAnimator.cancel()
        aiChatThoughtMarkTwoAnimator?.cancel()
        aiChatThoughtMarkTwoValueAnimator.cancel()
        aiChatThoughtMarkThreeAnimator?.cancel()
        aiChatThoughtMarkThreeValueAnimator.cancel()
    }
}

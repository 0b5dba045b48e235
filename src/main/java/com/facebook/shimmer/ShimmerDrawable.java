/*
 * Paints a gradient band that sweeps across the drawable's bounds. setShimmer stores the settings,
 * sets the paint's blend mode, builds the shader through updateShader and rebuilds the animator,
 * and onBoundsChange records the size and rebuilds the shader too. Each animator frame only
 * invalidates, and draw turns the animated fraction into a rotated, translated local matrix for
 * that one shader. Nothing is painted until both a Shimmer and non-zero bounds exist, and
 * startShimmer and maybeStartShimmer start the animator only when a callback is set.
 */
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a gradient band over its bounds and moves it with the animated fraction of valueAnimator,
 * using the settings in shimmer.
 */
public final class ShimmerDrawable extends Drawable {
    /**
     * Null until setShimmer receives a non-null Shimmer; each later settings change swaps in a new
     * instance rather than reconfiguring this one.
     */
    public ValueAnimator valueAnimator;
    public final Rect drawRect;
    public final Matrix shaderMatrix;
    public Shimmer shimmer;
    public final Paint shimmerPaint = new Paint();
    /**
     * A single listener shared by every animator this drawable creates; it only invalidates, and
     * draw reads the animated fraction on its own.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    public ShimmerDrawable() {
        Rect rect = new Rect();
        this.drawRect = rect;
        this.shaderMatrix = new Matrix();
        this.shimmerPaint.setAntiAlias(true);
    }

    // The shimmer frame layout hands its settings here: the paint's blend follows alphaShimmer, and
    // the animator is rebuilt for the new duration and repeat settings.
    public final void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        if (shimmer != null) {
            // DST_IN keeps the content already drawn and scales its alpha by the gradient, while
            // SRC_IN paints the gradient colours only where content is already opaque. A null
            // shimmer leaves the previous mode in place.
            this.shimmerPaint.setXfermode(new PorterDuffXfermode(shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        this.updateShader();
        this.updateValueAnimator();
        this.invalidateSelf();
    }

    public final Shimmer getShimmer() {
        return this.shimmer;
    }

    public final void startShimmer() {
        if (this.valueAnimator != null && !this.isShimmerStarted() && this.getCallback() != null) {
            this.valueAnimator.start();
        }
    }

    public final void stopShimmer() {
        if (this.valueAnimator != null && this.isShimmerStarted()) {
            this.valueAnimator.cancel();
        }
    }

    public final boolean isShimmerStarted() {
        return this.valueAnimator != null && this.valueAnimator.isStarted();
    }

    private void updateValueAnimator() {
        if (this.shimmer == null) {
            return;
        }
        // Whether the old animator was running is read before cancel, so a shimmer in progress
        // keeps running on the replacement; removing the listener stops the cancelled animator
        // from invalidating this drawable.
        boolean started = false;
        if (this.valueAnimator != null) {
            started = this.valueAnimator.isStarted();
            this.valueAnimator.cancel();
            this.valueAnimator.removeAllUpdateListeners();
        }
        this.valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.valueAnimator.setRepeatMode(this.shimmer.repeatMode);
        this.valueAnimator.setRepeatCount(this.shimmer.repeatCount);
        this.valueAnimator.setDuration(this.shimmer.animationDuration);
        this.valueAnimator.setStartDelay(this.shimmer.repeatDelay);
        this.valueAnimator.addUpdateListener(this.updateListener);
        if (started) {
            this.valueAnimator.start();
        }
    }

    // Moves from start to end by the fraction percent.
    private static float offset(float start, float end, float percent) {
        // For example offset(-100, 100, 0.25) gives -100 + 200 * 0.25 = -50.
        return start + (end - start) * percent;
    }

    // Starts the animator once the drawable has a callback, if auto-start is enabled.
    public final void maybeStartShimmer() {
        ValueAnimator localAnimator = this.valueAnimator;
        if (localAnimator != null) {
            if (!localAnimator.isStarted()) {
                Shimmer localConfig = this.shimmer;
                if (localConfig != null) {
                    if (localConfig.autoStart) {
                        if (this.getCallback() != null) {
                            this.valueAnimator.start();
                        }
                    }
                }
            }
        }
    }

    public final void updateShader() {
        Rect localBounds = this.getBounds();
        int width = localBounds.width();
        int height = localBounds.height();
        // Zero-sized bounds, as before the first layout, leave the old shader in place;
        // onBoundsChange calls this again once a size is set.
        if (width == 0) {
            return;
        }
        if (height == 0) {
            return;
        }
        if (this.shimmer == null) {
            return;
        }
        // A positive fixedWidth wins; otherwise the band is widthRatio of the bounds, e.g. 400 px
        // wide with ratio 0.5 gives 200.
        int localWidth = this.shimmer.fixedWidth;
        if (localWidth <= 0) {
            localWidth = Math.round(width * this.shimmer.widthRatio);
        }
        // width is reused here to hold fixedHeight, and height becomes the band height:
        // fixedHeight when positive, else heightRatio times the bounds height.
        width = this.shimmer.fixedHeight;
        if (width <= 0) {
            height = Math.round(height * this.shimmer.heightRatio);
        } else {
            height = width;
        }
        Shader localShader = null;
        if (this.shimmer.shape != Shimmer.Shape.RADIAL) {
            int localDirection = this.shimmer.direction;
            // Directions 1 and 3 run vertically, the others horizontally.
            boolean vertical = localDirection == Shimmer.Direction.TOP_TO_BOTTOM || localDirection == Shimmer.Direction.BOTTOM_TO_TOP;
            // The gradient runs from the origin to the band's far edge on one axis only, e.g. a
            // 200 px band moving left to right spans x 0 to 200 at y 0; CLAMP repeats the end
            // colours beyond it.
            int endX = vertical ? 0 : localWidth;
            int endY = vertical ? height : 0;
            localShader = new LinearGradient(0.0F, 0.0F, (float) endX, (float) endY, this.shimmer.colors, this.shimmer.positions, Shader.TileMode.CLAMP);
        } else {
            // width is reused for the longer band side, and the radius is that side over the
            // square root of 2, e.g. a 200 by 100 band gives about 141.4, centred at 100, 50.
            width = Math.max(localWidth, height);
            localShader = new RadialGradient(localWidth / 2.0F, height / 2.0F, (float) ((double) width / Math.sqrt(2.0D)), this.shimmer.colors, this.shimmer.positions, Shader.TileMode.CLAMP);
        }
        this.shimmerPaint.setShader(localShader);
    }

    @Override
    public final void draw(Canvas canvas) {
        Shimmer localConfig = this.shimmer;
        if (localConfig != null) {
            if (shimmerPaint.getShader() != null) {
                // Tilt lengthens the travel, e.g. a 400 by 100 rect at 20 degrees has tan about
                // 0.364, giving offsetWidth about 436.4 and layoutHeight about 245.6.
                double tan = Math.tan(Math.toRadians(this.shimmer.tilt));
                float layoutHeight = drawRect.height() + (drawRect.width() * (float) tan);
                float offsetWidth = drawRect.width() + (drawRect.height() * (float) tan);
                // Without an animator the band stays at fraction 0, its starting position.
                float progress = this.valueAnimator != null ? this.valueAnimator.getAnimatedFraction() : 0.0F;
                float translateX = 0.0f;
                float translateY = 0.0f;
                // Offset the gradient along the shimmer direction.
                switch (this.shimmer.direction) {
                    case Shimmer.Direction.TOP_TO_BOTTOM:
                        translateY = offset(-layoutHeight, layoutHeight, progress);
                        break;
                    case Shimmer.Direction.RIGHT_TO_LEFT:
                        translateX = offset(offsetWidth, -offsetWidth, progress);
                        break;
                    case Shimmer.Direction.BOTTOM_TO_TOP:
                        translateY = offset(layoutHeight, -layoutHeight, progress);
                        break;
                    default:
                        // LEFT_TO_RIGHT and any unlisted direction value land here; at fraction
                        // 0.5 translateX is 0, so the band sits at the rect's origin.
                        translateX = offset(-offsetWidth, offsetWidth, progress);
                        break;
                }
                shaderMatrix.reset();
                // setRotate replaces the matrix contents and rotates about the rect's centre;
                // postTranslate is applied after the rotation, so the sweep moves along screen
                // axes, not the tilted ones.
                shaderMatrix.setRotate(this.shimmer.tilt, drawRect.width() / 2.0F, drawRect.height() / 2.0F);
                shaderMatrix.postTranslate(translateX, translateY);
                // The same shader's local matrix is replaced on every frame, so per-frame state
                // lives only in shaderMatrix.
                this.shimmerPaint.getShader().setLocalMatrix(this.shaderMatrix);
                // drawRect starts at the origin rather than at the bounds' left and top, as set in
                // onBoundsChange.
                canvas.drawRect(this.drawRect, this.shimmerPaint);
            }
        }
    }

    @Override
    public final int getOpacity() {
        Shimmer localConfig = this.shimmer;
        if (localConfig == null) {
            return PixelFormat.OPAQUE;
        }
        if (localConfig.clipToChildren || localConfig.alphaShimmer) {
            return PixelFormat.TRANSLUCENT;
        }
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // drawRect keeps only the size, so drawing happens in coordinates starting at 0,0.
        this.drawRect.set(0, 0, width, height);
        // The shader is rebuilt for the new size before maybeStartShimmer() may start the animator, so the first
        // frame has a gradient.
        this.updateShader();
        this.maybeStartShimmer();
    }

    /**
     * Alpha and colour filters are ignored; the painted result comes only from the gradient
     * colours and the blend mode.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}

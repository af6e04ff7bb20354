/*
 * Sizes and draws a painter as a modifier node. measure picks constraints for the wrapped content
 * from the painter's intrinsic size, the incoming constraints and contentScale. draw scales the
 * same intrinsic size to the canvas, aligns it, paints it and then draws the content. Both paths
 * fall back per axis when an intrinsic dimension is unspecified, infinite or NaN, and both turn a
 * target with a zero width or height into Size.ZERO instead of scaling.
 */
package app.draw;

import app.ui.VpnComposables;

import geometry.Size;

import graphics.ColorFilterSpec;

import kotlin.collections.MapsKt;

import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlaceableItem;
import layout.ScaleMath;
import layout.ScaleRule;

import math.MathUtils;

import modifier.AlignmentRule;
import modifier.ModifierNode;

import node.DrawContentScope;
import node.DrawNode;
import node.MeasureNode;

import painter.PainterBase;

import placement.PlacementBlock;

import sizing.ConstraintMath;

import transform.DrawTransform;

import unit.ConstraintsUtil;
import unit.IntOffsets;

public final class PainterModifier extends ModifierNode implements MeasureNode, DrawNode {

    /**
     * Supplies the intrinsic size and does the actual drawing; it is read on every measure and
     * draw pass.
     */
    public PainterBase painter;

    /**
     * When true and the painter reports a specified intrinsic size, measure scales that size into
     * the constraints instead of using the clamped box directly.
     */
    public boolean sizeToIntrinsics; // 是否使用 "原本大小"

    public AlignmentRule alignment; // 对齐方式

    /**
     * Gives the factor from source size to target size and is used by both measure and draw.
     */
    public ScaleRule contentScale; // 缩放方式

    /**
     * Passed unchanged to painter.draw together with colorFilter.
     */
    public float alpha;

    public ColorFilterSpec colorFilter;

    /**
     * 尺寸已指定且高度为有限值时返回 true。
     */

    public static boolean hasFiniteHeight(long $this$hasFiniteHeight_u2dimpl_u24default) {
        return !Size.equal($this$hasFiniteHeight_u2dimpl_u24default, Size.UNSPECIFIED) && !Float
                .isInfinite(Size.getHeight($this$hasFiniteHeight_u2dimpl_u24default)) && !Float
                .isNaN(Size.getHeight($this$hasFiniteHeight_u2dimpl_u24default));
    }

    /**
     * 尺寸已指定且宽度为有限值时返回 true。
     */

    public static boolean hasFiniteWidth(long $this$hasFiniteWidth_u2dimpl_u24default) {
        return !Size.equal($this$hasFiniteWidth_u2dimpl_u24default, Size.UNSPECIFIED) && !Float
                .isInfinite(Size.getWidth($this$hasFiniteWidth_u2dimpl_u24default)) && !Float
                .isNaN(Size.getWidth($this$hasFiniteWidth_u2dimpl_u24default));
    }

    @Override
    public MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        long adjustedConstraints;
        long scaledSize;

        boolean hasBoundedDimens = ConstraintsUtil.hasBoundedWidth(constraints) && ConstraintsUtil.hasBoundedHeight(constraints);
        boolean hasFixedDimens = ConstraintsUtil.hasFixedWidth(constraints) && ConstraintsUtil.hasFixedHeight(constraints);
        // Intrinsic sizing applies only when the constraints are not fixed in both axes, and
        // either intrinsics are requested or some axis is unbounded. For example, a width of
        // 0..200 with an unbounded height takes this branch even when sizeToIntrinsics is false.
        if (((sizeToIntrinsics && this.painter.getIntrinsicSize() != Size.UNSPECIFIED) || !hasBoundedDimens) && !hasFixedDimens) {
            long intrinsicSize = this.painter.getIntrinsicSize();
            // A non-finite intrinsic axis falls back to the minimum constraint, so 100 x NaN with
            // a minimum height of 0 gives 100 x 0 before clamping.
            int i_b_width = hasFiniteWidth(intrinsicSize)
                    ? MathUtils.roundToInt(Size.getWidth(intrinsicSize))
                    : ConstraintsUtil.getMinWidth(constraints);
            int i_b_height = hasFiniteHeight(intrinsicSize)
                    ? MathUtils.roundToInt(Size.getHeight(intrinsicSize))
                    : ConstraintsUtil.getMinHeight(constraints);
            // Clamped into the constraints and packed as floats, this is the box that the
            // painter's size is scaled into.
            long constraintSize = VpnComposables.packFloats(ConstraintMath.constrainWidth(i_b_width, constraints),
                    ConstraintMath.constrainHeight(i_b_height, constraints));
            if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != Size.UNSPECIFIED) {
                float f = (hasFiniteWidth(this.painter.getIntrinsicSize()) ? Size.getWidth(this.painter.getIntrinsicSize()) : Size.getWidth(
                        constraintSize));
                float f2 = (hasFiniteHeight(this.painter.getIntrinsicSize()) ? Size.getHeight(this.painter.getIntrinsicSize()) : Size.getHeight(
                        constraintSize));
                long intrinsicSize2 = VpnComposables.packFloats(f, f2);
                // A box with a zero axis yields Size.ZERO without calling computeScale.
                if (Size.getWidth(constraintSize) == 0.0f || Size.getHeight(constraintSize) == 0.0f) {
                    scaledSize = Size.ZERO;
                } else {
                    // Example: an intrinsic size of 300x100 into a 150x100 box; if the rule
                    // returns 0.5, the scaled size is 150x50.
                    long l = ScaleMath.times(intrinsicSize2,
                            this.contentScale.computeScale(intrinsicSize2, constraintSize));
                    scaledSize = l;
                }
            } else {
                // Without intrinsic scaling, the clamped box is used as is.
                long l2 = constraintSize;
                scaledSize = l2;
            }
            int i_v_width = MathUtils.roundToInt(Size.getWidth(scaledSize));
            // The scaled size is rounded, clamped again and written into a copy of the incoming
            // constraints.
            adjustedConstraints = ConstraintsUtil.copy(constraints, ConstraintMath.constrainWidth(i_v_width, constraints), 0,
                    ConstraintMath.constrainHeight(MathUtils.roundToInt(Size.getHeight(scaledSize)), constraints), 0, 10);
        } else {
            // Fixed constraints, and bounded ones without intrinsic sizing, pass on their maximum
            // width and height.
            adjustedConstraints = ConstraintsUtil.copy(constraints, ConstraintsUtil.getMaxWidth(constraints), 0,
                    ConstraintsUtil.getMaxHeight(constraints), 0, 10);
        }
        // The content is measured with the adjusted constraints and laid out at its own measured
        // size, with no alignment lines.
        PlaceableItem placeable = measurable.measure(adjustedConstraints);
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(),
                                 new PlacementBlock(placeable, 2));
    }

    /**
     * Unlike measure, a missing intrinsic axis here falls back to the canvas size rather than to
     * the minimum constraint.
     */
    @Override
    public void draw(DrawContentScope scope) {
        long d = this.painter.getIntrinsicSize();
        long v_srch = VpnComposables.packFloats(
                hasFiniteWidth(d)
                        ? Size.getWidth(d)
                        : Size.getWidth(scope.canvasScope.getSize()),
                hasFiniteHeight(d)
                        ? Size.getHeight(d)
                        : Size.getHeight(scope.canvasScope.getSize())
        );
        // 算出绘制要展示的大小
        long dstSize = (Size.getWidth(scope.canvasScope.getSize()) == 0.0f || Size.getHeight(scope.canvasScope.getSize()) == 0.0f)
                ? Size.ZERO
                : ScaleMath.times(v_srch, this.contentScale.computeScale(v_srch, scope.canvasScope.getSize()));

        // Example: a 50x50 painter on a 200x100 canvas with a centring rule gives an offset of
        // (75, 25).
        long vfalign = this.alignment.align(
                MathUtils.packInts(
                        MathUtils.roundToInt(Size.getWidth(dstSize)),
                        MathUtils.roundToInt(Size.getHeight(dstSize))),
                MathUtils.packInts(
                        MathUtils.roundToInt(Size.getWidth(scope.canvasScope.getSize())),
                        MathUtils.roundToInt(Size.getHeight(scope.canvasScope.getSize()))),
                scope.getLayoutDirection());

        int offsetBase = IntOffsets.DEFAULT;
        // The aligned offset is packed with x in the high 32 bits and y in the low 32 bits.
        float f = (int) (vfalign >> 32);
        float f2 = (int) (vfalign & 4294967295L);
        ((DrawTransform) scope.canvasScope.drawContext.transform).translate(f, f2);
        // The translation is undone right after painting, so drawContent runs on the untranslated
        // canvas.
        this.painter.draw(scope, dstSize, this.alpha, this.colorFilter);
        ((DrawTransform) scope.canvasScope.drawContext.transform).translate(-f, -f2);
        // The content is drawn after the painter, so it appears above it.
        scope.drawContent();
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}

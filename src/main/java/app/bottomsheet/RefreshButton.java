/*
 * Draws the contents of a refresh button inside the button's scope: an icon, then a spacer, then a
 * fixed text label, in that order. A single shared instance serves all callers. The untyped
 * three-argument invoke casts its arguments and forwards them to the typed overload. The refresh
 * vector is built on the first call that finds FilledIcons.refresh empty and is reused after that.
 */
package app.bottomsheet;

import graphics.Palette;
import graphics.SolidFill;
import iconcache.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import layout.ButtonScope;
import material.IconComposable;
import material.TextComposable;
import modifier.ModifierRoot;
import resources.ResourceHelpers;
import runtime.ComposeContext;
import runtime.PathNodesBuilder;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class RefreshButton extends Lambda implements Function3 {
    public static final RefreshButton instance;

    static {
        instance = new RefreshButton(3);
    }

    public RefreshButton(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; it is unboxed into the changed flags.
        invoke((ButtonScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope scope, ComposeContext composer, int changed) {
        // Skips only when changed & 81 equals 16 and the composer may skip: 16 gives 16 and skips,
        // while 17 gives 17 and redraws.
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        VectorImage icon = FilledIcons.refresh;
        // Builds and caches the icon as for the other filled icons, and only while
        // FilledIcons.refresh is null.
        if (icon == null) {
            VectorImageBuilder builder = new VectorImageBuilder("Filled.Refresh", false);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(Palette.pathFill);
            PathNodesBuilder path = new PathNodesBuilder(1);
            // Draws one contour: an arc around (12, 12) plus a corner piece reaching (20, 11) and
            // (20, 4), closed back at (17.65, 6.35).
            path.moveTo(17.65f, 6.35f);
            path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
            path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
            path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
            path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
            path.horizontalLineToRelative(-2.08f);
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
            path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
            path.lineTo(13.0f, 11.0f);
            path.horizontalLineToRelative(7.0f);
            path.verticalLineTo(4.0f);
            path.lineToRelative(-2.35f, 2.35f);
            path.close();
            VectorImageBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            FilledIcons.refresh = icon;
        }
        IconComposable.icon(icon, null, androidx.compose.foundation.layout.b_2.n(ModifierRoot.instance, 18), 0L, composer, 432, 8);
        ResourceHelpers.spacer(composer, androidx.compose.foundation.layout.b_2.p(8));
        // The label is a string literal rather than a stringResource lookup, so it is not resolved
        // like the other rows' titles.
        TextComposable.text("刷新节点", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

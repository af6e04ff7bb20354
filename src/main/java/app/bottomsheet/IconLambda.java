/*
 * Renders small composable pieces for the bottom sheet, chosen by kind: 0 draws a close icon, 1
 * draws a settings icon, and any other value draws a SettingsRows placeholder. The three static
 * instances fix kind at 0, 1 and 2 and are wrapped by ComposableSingletons and
 * PlaceholderSingletons. The icon branches build their vector path only while the shared cache
 * field is still null, store the result there, and reuse it on later calls, so the path code
 * normally runs only on the first drawing.
 */
package app.bottomsheet;

import graphics.Palette;
import graphics.SolidFill;
import iconcache.FilledIcons;
import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.IconComposable;
import runtime.ComposeContext;
import runtime.PathNodesBuilder;
import ui.SettingsRows;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class IconLambda extends Lambda implements Function2 {
    /**
     * The second constructor argument becomes kind: 0 and 1 select the icon branches, and 2 falls
     * into the default placeholder branch.
     */
    public static final IconLambda closeIcon = new IconLambda(2, 0);
    public static final IconLambda settingsIcon = new IconLambda(2, 1);
    public static final IconLambda emptyContent = new IconLambda(2, 2);
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // Skips only when the changed flags masked with 11 equal 2 and the composer
                // reports it may skip. Flags of 2 give 2 & 11 = 2 and allow skipping, while flags
                // of 3 give 3 and force drawing.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.skipping()) {
                    VectorImage closeVector = FilledIcons.close;
                    // Builds the icon only when the cache field is empty; after the assignment
                    // below, later calls go straight to drawing.
                    if (closeVector == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Close", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Palette.pathFill);
                        PathNodesBuilder path = new PathNodesBuilder(1);
                        // After the start point, eleven lineTo steps plus the closing segment
                        // trace an X made of two diagonal bars that cross at (12, 12).
                        path.moveTo(19.0f, 6.41f);
                        path.lineTo(17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.close();
                        // The path nodes are added with the solid fill before build, so the built
                        // image contains this single filled path.
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        closeVector = builder.build();
                        FilledIcons.close = closeVector;
                    }
                    // No content description is passed for the close icon, unlike the settings
                    // icon below; the icon is tinted with Palette.iconTint.
                    IconComposable.icon(closeVector, null, null, Palette.iconTint, composer, 3120, 4);
                } else {
                    // Keeps the earlier output of this group when the skip condition holds.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ComposeContext settingsComposer = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !settingsComposer.skipping()) {
                    VectorImage settingsVector = AppIcons.settings;
                    // Uses the same lazy build as the close icon, but caches the result in
                    // AppIcons.settings instead of FilledIcons.
                    if (settingsVector == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Settings", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Palette.pathFill);
                        PathNodesBuilder path = new PathNodesBuilder(1);
                        // The first contour is the outer outline, which starts and ends at (19.14,
                        // 12.94).
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // The second contour is a circle of radius 3.6 around (12, 12): it starts
                        // at (12, 15.6), and four quarter curves pass through (8.4, 12), (12, 8.4)
                        // and (15.6, 12) back to the start.
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        settingsVector = builder.build();
                        AppIcons.settings = settingsVector;
                    }
                    // The settings icon carries the content description "Settings"; the flag
                    // arguments match those of the close icon call.
                    IconComposable.icon(settingsVector, "Settings", null, Palette.iconTint, settingsComposer, 3120, 4);
                } else {
                    settingsComposer.skipToGroupEnd();
                }
                break;
            default:
                ComposeContext placeholderComposer = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !placeholderComposer.skipping()) {
                    // Any kind other than 0 or 1 lands here, including the emptyContent instance
                    // with kind 2.
                    SettingsRows.placeholder(0, placeholderComposer);
                } else {
                    placeholderComposer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity handed to Lambda must match the Function2 interface. The static instances pass
     * 2.
     */
    public IconLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}

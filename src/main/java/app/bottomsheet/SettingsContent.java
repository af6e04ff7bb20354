/*
 * Composes the body of the settings section: a proxy-mode row, a divider, a language row, a
 * divider and a DNS row. Each row is passed to SettingsRows.item with an icon, a color, a title, a
 * subtitle and a click action. The five captured MutableValue objects supply the current proxy
 * mode and DNS choice, and the targets that the click actions are built around. Each click action
 * is kept in the composer's remembered slot inside its own group, so it is created on the first
 * composition and reused afterwards. Missing icons are built from path data and stored in their
 * cache fields.
 */
package app.bottomsheet;

import app.crash.DnsProvider;
import app.crash.ProxyMode;
import app.crash.RegionItem;
import app.crash.RegionList;
import com.pridevik.app.R;
import graphics.ColorValues;
import graphics.Palette;
import graphics.SolidFill;
import iconcache.FilledIcons;
import icons.AppIcons;
import layout.SectionScope;
import resources.ResourceHelpers;
import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.PathNodesBuilder;
import ui.SettingsRows;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsContent extends Lambda implements Function3 {

    /**
     * Read for the current proxy mode; only ProxyMode.SMART selects the smart subtitle.
     */
    public final MutableValue $modeState;
    /**
     * Handed to the mode row's click action and not read here.
     */
    public final MutableValue $onNavigate;
    /**
     * Handed to the language row's click action and not read here.
     */
    public final MutableValue $onLanguage;
    /**
     * Must hold a non-null DnsProvider when invoke runs, or the getClass() check below throws.
     */
    public final MutableValue $dnsState;
    /**
     * Handed to the DNS row's click action and not read here.
     */
    public final MutableValue $onDnsClick;

    public SettingsContent(MutableValue modeState, MutableValue onNavigate, MutableValue onLanguage, MutableValue dnsState, MutableValue onDnsClick) {
        super(3);
        this.$modeState = modeState;
        this.$onNavigate = onNavigate;
        this.$onLanguage = onLanguage;
        this.$dnsState = dnsState;
        this.$onDnsClick = onDnsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 entry to the typed overload. The third argument must be a
        // Number carrying the changed bit flags.
        invoke((SectionScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SectionScope scope, ComposeContext composer, int changed) {
        // Uses the same skip rule as the other three-argument lambdas. Changed flags of 16 skip
        // when the composer allows it, 18 gives 18 & 81 = 16 and also skips, and 17 redraws.
        if ((changed & 81) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        VectorImage routeIcon = AppIcons.route;
        // The route icon path runs only while AppIcons.route is null; the built image is stored
        // there for later compositions.
        if (routeIcon == null) {
            VectorImageBuilder builder = new VectorImageBuilder("Filled.Route", false);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(Palette.pathFill);
            PathNodesBuilder path = new PathNodesBuilder(1);
            // Traces one contour from (19, 15.18) around two rounded ends near (6, 6) and (18,
            // 18), then back to (19, 15.18).
            path.moveTo(19.0f, 15.18f);
            path.verticalLineTo(7.0f);
            path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
            path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
            path.verticalLineToRelative(10.0f);
            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
            path.verticalLineTo(8.82f);
            path.curveTo(8.16f, 8.4f, 9.0f, 7.3f, 9.0f, 6.0f);
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            path.reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f);
            path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
            path.verticalLineTo(17.0f);
            path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            path.verticalLineTo(7.0f);
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            path.verticalLineToRelative(8.18f);
            path.curveToRelative(-1.16f, 0.41f, -2.0f, 1.51f, -2.0f, 2.82f);
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
            path.curveTo(21.0f, 16.7f, 20.16f, 15.6f, 19.0f, 15.18f);
            path.close();
            VectorImageBuilder.addPath(builder, path.nodes, fill);
            routeIcon = builder.build();
            AppIcons.route = routeIcon;
        }
        // The row color comes from a fixed ARGB value rather than from Palette.
        long routeColor = ColorValues.fromArgb(4278245887L);
        String routeTitle = ResourceHelpers.stringResource(R.string.proxy_mode, composer);
        // Any mode value other than ProxyMode.SMART, null included, selects the global-mode
        // subtitle.
        String routeSubtitle = ResourceHelpers.stringResource(this.$modeState.getValue() == ProxyMode.SMART ? R.string.proxy_mode_smart : R.string.proxy_mode_global, composer);
        // This group keeps the remembered slot separate. startGroup and endGroup must stay paired,
        // or later slots are read out of place.
        composer.startGroup(-303262632);
        Object rememberedModeClick = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        // The setter is created only when the slot is empty, so it keeps the onNavigate value
        // captured at the first composition even if a later SettingsContent carries a different
        // one.
        if (rememberedModeClick == empty) {
            rememberedModeClick = new BooleanSetter(this.$onNavigate, 3);
            composer.updateRememberedValue(rememberedModeClick);
        }
        Function0 modeClick = (Function0) rememberedModeClick;
        composer.endGroup(false);
        SettingsRows.item(routeIcon, routeColor, routeTitle, routeSubtitle, modeClick, composer, 24624, 0);
        SettingsRows.divider(0, composer);
        VectorImage languageIcon = FilledIcons.language;
        // Uses the same lazy build as the route icon, but caches the result in
        // FilledIcons.language.
        if (languageIcon == null) {
            VectorImageBuilder languageBuilder = new VectorImageBuilder("Filled.Language", false);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill languageFill = new SolidFill(Palette.pathFill);
            PathNodesBuilder languagePath = new PathNodesBuilder(1);
            // The first contour is an outer circle of radius 10 around (12, 12); the later
            // contours are the shapes drawn inside it.
            languagePath.moveTo(11.99f, 2.0f);
            languagePath.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            languagePath.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
            languagePath.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
            languagePath.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
            languagePath.close();
            languagePath.moveTo(18.92f, 8.0f);
            languagePath.horizontalLineToRelative(-2.95f);
            languagePath.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
            languagePath.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
            languagePath.close();
            languagePath.moveTo(12.0f, 4.04f);
            languagePath.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
            languagePath.horizontalLineToRelative(-3.82f);
            languagePath.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
            languagePath.close();
            languagePath.moveTo(4.26f, 14.0f);
            languagePath.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
            languagePath.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
            languagePath.horizontalLineToRelative(3.38f);
            languagePath.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
            languagePath.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
            languagePath.lineTo(4.26f, 14.0f);
            languagePath.close();
            languagePath.moveTo(5.08f, 16.0f);
            languagePath.horizontalLineToRelative(2.95f);
            languagePath.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
            languagePath.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
            languagePath.close();
            languagePath.moveTo(8.03f, 8.0f);
            languagePath.lineTo(5.08f, 8.0f);
            languagePath.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
            languagePath.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
            languagePath.close();
            languagePath.moveTo(12.0f, 19.96f);
            languagePath.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
            languagePath.horizontalLineToRelative(3.82f);
            languagePath.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
            languagePath.close();
            languagePath.moveTo(14.34f, 14.0f);
            languagePath.lineTo(9.66f, 14.0f);
            languagePath.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
            languagePath.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
            languagePath.horizontalLineToRelative(4.68f);
            languagePath.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
            languagePath.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
            languagePath.close();
            languagePath.moveTo(14.59f, 19.56f);
            languagePath.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
            languagePath.horizontalLineToRelative(2.95f);
            languagePath.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
            languagePath.close();
            languagePath.moveTo(16.36f, 14.0f);
            languagePath.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
            languagePath.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
            languagePath.horizontalLineToRelative(3.38f);
            languagePath.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
            languagePath.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
            languagePath.horizontalLineToRelative(-3.38f);
            languagePath.close();
            VectorImageBuilder.addPath(languageBuilder, languagePath.nodes, languageFill);
            languageIcon = languageBuilder.build();
            FilledIcons.language = languageIcon;
        }
        long languageColor = Palette.languageColor;
        String languageTitle = ResourceHelpers.stringResource(R.string.language, composer);
        // Finds the entry whose code matches the selected one, or none.
        Iterator iterator = RegionList.items.iterator();
        Object candidate;
        // In this do-while, each pass first stops with null if the iterator is exhausted, then
        // takes the next item and repeats while that item's code differs from the selected code.
        // For codes en and de with de selected, the loop ends on the second item; an empty list
        // gives null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((RegionItem) candidate).code, RegionList.selected.getValue()));
        RegionItem selectedRegion = (RegionItem) candidate;
        String regionName;
        // Falls back to the literal English both when no item matches and when the matching item
        // has a null name.
        if (selectedRegion == null || (regionName = selectedRegion.name) == null) {
            regionName = "English";
        }
        // Builds the second remembered click action the same way, around onLanguage and under its
        // own group key.
        composer.startGroup(-303247497);
        Object rememberedLanguageClick = composer.rememberedValue();
        if (rememberedLanguageClick == empty) {
            rememberedLanguageClick = new BooleanSetter(this.$onLanguage, 4);
            composer.updateRememberedValue(rememberedLanguageClick);
        }
        Function0 languageClick = (Function0) rememberedLanguageClick;
        composer.endGroup(false);
        // The subtitle is the selected region's name rather than a string resource.
        SettingsRows.item(languageIcon, languageColor, languageTitle, regionName, languageClick, composer, 24624, 0);
        SettingsRows.divider(0, composer);
        // The DNS icon comes from AppIcons.dnsIcon() rather than from a cache field read here.
        VectorImage dnsIcon = AppIcons.dnsIcon();
        long dnsColor = ColorValues.fromArgb(4294944000L);
        DnsProvider dnsOption = (DnsProvider) this.$dnsState.getValue();
        // getClass() makes a null DNS value fail with NullPointerException here, before any
        // further group is started.
        dnsOption.getClass();
        // The label lookup sits in its own group, separate from the click action's group below.
        composer.startGroup(-414223886);
        // labelRes is the string resource id held by the chosen DnsProvider.
        String dnsLabel = ResourceHelpers.stringResource(dnsOption.labelRes, composer);
        composer.endGroup(false);
        composer.startGroup(-303233742);
        Object rememberedDnsClick = composer.rememberedValue();
        // Created once and then reused, as for the other rows; the captured onDnsClick value is
        // the one present at that first creation.
        if (rememberedDnsClick == empty) {
            rememberedDnsClick = new BooleanSetter(this.$onDnsClick, 5);
            composer.updateRememberedValue(rememberedDnsClick);
        }
        Function0 dnsClick = (Function0) rememberedDnsClick;
        composer.endGroup(false);
        // The title is the literal DNS rather than a resource; this row comes last, so no divider
        // follows it.
        SettingsRows.item(dnsIcon, dnsColor, "DNS", dnsLabel, dnsClick, composer, 25008, 0);
    }
}

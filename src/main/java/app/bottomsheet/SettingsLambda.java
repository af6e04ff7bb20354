/*
 * Provides three composable lambdas selected by kind, each of which reads $captured as a different
 * type. Kind 0 treats it as a MutableValue and draws an about-us row. Kind 1 treats it as a
 * UiModifier applied to a layout node. Any other kind treats it as a LayoutState, for which it
 * remembers and returns a LayoutStateEffect. Pairing a kind with the wrong captured type fails
 * with ClassCastException on the cast. Only the last branch returns something other than Unit.
 */
package app.bottomsheet;

import com.pridevik.app.R;
import graphics.Palette;
import helpers.ComposeHelpers;
import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.LayoutState;
import layout.LayoutStateEffect;
import modifier.UiModifier;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNodeFactory;
import resources.ResourceHelpers;
import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.ComposerOps;
import runtime.MutableValue;
import runtime.SkippableScope;
import ui.SettingsRows;
import updates.CompositionUpdates;
import vector.VectorImage;

public final class SettingsLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object $captured;

    public SettingsLambda(Object captured, int kind) {
        super(3);
        this.kind = kind;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj2;
                int changed = ((Number) obj3).intValue();
                // Uses the same mask as elsewhere: flags of 16 skip when the composer allows it,
                // and 17 draws the row.
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorImage icon = AppIcons.footerIcon();
                    long color = Palette.infoColor;
                    String title = ResourceHelpers.stringResource(R.string.about_us, composer);
                    composer.startGroup(-303218994);
                    Object rememberedClick = composer.rememberedValue();
                    if (rememberedClick == ComposerConstants.empty) {
                        // Remembered once per slot, so the setter wraps the MutableValue captured
                        // at the first composition.
                        rememberedClick = new BooleanSetter((MutableValue) this.$captured, 6);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 click = (Function0) rememberedClick;
                    composer.endGroup(false);
                    // No subtitle is passed for this row.
                    SettingsRows.item(icon, color, title, null, click, composer, 24624, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Two composers are in play: the modifier and key-hash writes go to the scope's
                // composer, while the key hash and the modifier materialization come from the
                // invoking composer.
                ComposeContext nodeComposer = ((SkippableScope) obj).composer;
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                // The compound key hash of the invoking composer is the value written to the node
                // below.
                int keyHash = composer.compoundKeyHash;
                UiModifier modifier = ComposeHelpers.materializeModifier(composer, (UiModifier) this.$captured);
                nodeComposer.startGroup(509942095);
                UiNodeFactory.companion.getClass();
                ComposerOps.set(nodeComposer, modifier, NodeSetters.setModifier);
                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                // Only rewrites the key hash when inserting or when it differs from the stored one.
                if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    CompositionUpdates.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                nodeComposer.endGroup(false);
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                // Two nested groups wrap the remembered effect, and both endGroup calls must
                // follow before returning.
                composer.startGroup(-1415685722);
                composer.startGroup(1157296644);
                LayoutState state = (LayoutState) this.$captured;
                // A changed state forces a fresh LayoutStateEffect; with the same state, the
                // stored effect is reused.
                boolean stateChanged = composer.changed(state);
                Object rememberedEffect = composer.rememberedValue();
                if (stateChanged || rememberedEffect == ComposerConstants.empty) {
                    rememberedEffect = new LayoutStateEffect(state);
                    composer.updateRememberedValue(rememberedEffect);
                }
                composer.endGroup(false);
                LayoutStateEffect effect = (LayoutStateEffect) rememberedEffect;
                composer.endGroup(false);
                // The effect itself is the lambda's result, not Unit, so callers of this kind
                // receive it.
                return effect;
            }
        }
    }
}

package interaction;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;


import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.functions.Function1;

import state.ValuePair;

/** Stand-in for Compose's Float.VectorConverter as a pair: first = convertToVector, second = convertFromVector. */
public final class Converters {
    private static final TwoWayConverter<Float, AnimationVector1D> FLOAT =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    public static final ValuePair DEFAULT = new ValuePair(
            (Function1) value -> FLOAT.getConvertToVector().invoke((Float) value),
            (Function1) vector -> FLOAT.getConvertFromVector().invoke((AnimationVector1D) vector));

    private Converters() {
    }
}

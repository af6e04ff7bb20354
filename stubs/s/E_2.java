package s;

/** Stand-in for androidx.compose.animation.core.AnimationSpec. */
public interface E_2 extends androidx.compose.animation.core.AnimationSpec {
}
